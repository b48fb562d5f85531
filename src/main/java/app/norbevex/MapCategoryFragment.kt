/*
 * Shows a category strip inside a parent fragment, sharing that parent's AuctionsMapViewModel. On
 * view creation it binds the recycler layout and wraps the single CyclicListAdapter section in a
 * NotificationAdapter. It then makes the icon call loadCategory, sets up a flexbox layout with
 * items packed toward the start, and finally observes the map state so the strip follows the view
 * model.
 */
package app.norbevex

import android.os.Bundle
import android.support.v4.media.session.Preconditions
import android.view.View
import androidx.fragment.app.viewModels
import app.auction.ui.BaseFragment
import app.city.CyclicListAdapter
import adapters.NotificationAdapter
import app.ui.binding.RecyclerListBinding
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import nl.brasario.auctionplatform.R

class MapCategoryFragment : BaseFragment(R.layout.recycler_list) {
    /**
     * Scoped to requireParentFragment(), so this fragment and its parent get the same view model
     * instance; first access throws if the fragment has no parent fragment.
     */
    @JvmField val viewModelDelegate: Lazy<AuctionsMapViewModel> = viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: AuctionsMapViewModel by viewModelDelegate

    /** The strip's categories; a pick goes to the view model (AuctionsMapLambda kind 1). */
    @JvmField val section = CyclicListAdapter(AuctionsMapLambda(this, 1), 1)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ViewBindingFactory.bind<RecyclerListBinding>(requireView())!!
        val adapter = NotificationAdapter()
        adapter.setItems(
            Preconditions.listOf(section),
        )
        binding.recyclerList.adapter = adapter
        binding.icon
            .apply {
                clipToOutline = true
                setOnClickListener {
                    viewModel.loadCategory()
                }
            }
        // The safe cast skips this setup when the recycler has no flexbox layout manager.
        binding.recyclerList
            .layoutManager
            .let { it as? FlexboxLayoutManager }
            ?.apply {
                c1(0)
                justifyContent = JustifyContent.FLEX_START
                d1()
            }
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each update
        // (the categories and the chosen one) replaces the list.
        viewModel.mapStateLiveData.observe(viewLifecycleOwner, AuctionsMapLambda(this, 0)::invoke)
    }
}
