package nl.brasario.auctionplatform.features.recent.presentation

import app.search.SearchPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.observer.EventOnceObserver as EventObserver
import nl.brasario.auctionplatform.R
import app.events.ValueChangeListener
import app.recent.RecentAuctionsViewModel
import app.recent.RecentFragmentArgs
import app.recent.TabSelectionHandler
import app.recent.TabToggleListener
import bids.ui.UiError
import app.auction.ui.BaseFragment
import layouts.RecentBinding as FragmentRecentBinding

@AndroidEntryPoint
class RecentFragment : BaseFragment(R.layout.fragment_recent) {
    val recentsViewModel by viewModels<RecentAuctionsViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )
    /**
     * Navigation arguments; selectedTab chooses the initial tab.
     */
    private val argsViewModel: RecentFragmentArgs by navArgs()

    lateinit var binding: FragmentRecentBinding

    /**
     * Runs in onCreate, not onViewCreated, so coming back from the back stack doesn't reset the
     * tab to the argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recentsViewModel.selectTab(argsViewModel.tab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRecentBinding.bind(view)

        binding.viewPager.adapter = SearchPagerAdapter(this, 2)

        // When swiping between pages
        binding.viewPager.registerOnPageChangeCallback(
            // Pages 0-2 are the recents, favourites and bids (SelectedTab's entries after NONE).
            ValueChangeListener { position ->
                recentsViewModel.selectTab(SelectedTab.entries[position as Int + 1])
            },
        )

        // The toggle's side selects its tab.
        binding.triToggle.setOnToggleListener(TabToggleListener(this, 1))

        with(binding) {
            // A selected tab moves the toggle and the pager to it and logs its page view.
            recentsViewModel.selectedTab.observe(viewLifecycleOwner, Observer {
                TabSelectionHandler(this, this@RecentFragment, 0).invoke(it)
            })

            // A failed action's error shows in a message bar.
            recentsViewModel.uiEvents.observe(viewLifecycleOwner, EventObserver {
                if (it is UiError) TabSelectionHandler(this, this@RecentFragment, 1).invoke(it)
            })
        }
    }
}
