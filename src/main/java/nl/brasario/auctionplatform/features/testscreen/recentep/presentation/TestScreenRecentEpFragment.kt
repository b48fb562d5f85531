/*
 * Shows a recycler list built from a RecentEpsListBuilder and a view model shared with the parent
 * fragment. The builder is created once per fragment instance and added to the adapter in
 * onCreate, so a recreated view reuses it. Each recentEps value observed while the view exists is
 * passed to its update.
 */
package nl.brasario.auctionplatform.features.testscreen.recentep.presentation

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.list.DividerDecoration
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.RecyclerViewFragmentBinding
import app.testscreen2.RecentEpsListBuilder
import app.testscreen2.TestScreenViewModel
import app.auction.ui.BaseFragment

@AndroidEntryPoint
class TestScreenRecentEpFragment : BaseFragment(R.layout.recycler_view_fragment) {

    /**
     * The view model is scoped to the parent fragment, so this fragment reads the same view model
     * instance as its parent.
     */
    private val viewModel: TestScreenViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val adapter = NotificationAdapter()

    private val initialStateLazy = lazy { RecentEpsListBuilder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.add(initialStateLazy.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RecyclerViewFragmentBinding.bind(view)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(DividerDecoration(requireContext(), null))
        // The observer is tied to the view lifecycle, so a recreated view does not leave a second
        // observer active.
        viewModel.recentEps.observe(viewLifecycleOwner) { recentEps ->
            initialStateLazy.value.update(recentEps)
        }
    }
}
