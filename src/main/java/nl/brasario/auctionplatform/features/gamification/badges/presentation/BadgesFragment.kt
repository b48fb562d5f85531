/*
 * Shows the view model's badges in a two-column grid, and tapping a badge navigates to that
 * badge's dialog. The adapter and delegate live as long as the fragment. onCreate registers the
 * delegate, and onViewCreated attaches the adapter to each new view and passes it every badge list
 * the view model emits.
 */
package nl.brasario.auctionplatform.features.gamification.badges.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.auction.ui.BaseFragment
import Nf.BadgeDelegate
import adapters.CompositeAdapter as DelegateAdapter
import app.list.DividerDecoration
import nl.brasario.auctionplatform.databinding.ViewsGamificationBadgesFragmentBinding
import app.viewmodel3.BadgesViewModel
import app.injection.BadgeDialogArgs
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint(BaseFragment::class)
class BadgesFragment : Hilt_BadgesFragment(2131558538) {

    private val viewModel: BadgesViewModel by viewModels()

    // A tapped badge opens its dialog.
    private val badgeDelegate = BadgeDelegate { findNavController().navigate(BadgeDialogArgs(it)) }

    private val adapter = DelegateAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance rather than once per view, so recreating the view
        // does not register the delegate twice.
        adapter.addDelegate(badgeDelegate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ViewsGamificationBadgesFragmentBinding.bind(view)) {
            badgesList.adapter = adapter
            badgesList.layoutManager = GridLayoutManager(requireContext(), 2)
            badgesList.addItemDecoration(DividerDecoration(requireContext(), null))

            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
            // fragment itself survives.
            viewModel.badges.observe(viewLifecycleOwner) { badges ->
                adapter.submitList(badges)
            }
        }
    }
}
