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
import app.auction.ui.BaseFragment
import viewbinding.FragmentRecentBinding

@AndroidEntryPoint
class RecentFragment : BaseFragment(R.layout.fragment_search) {
    private val recentsViewModel by viewModels<RecentAuctionsViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory },
    )
    /**
     * Navigation arguments; selectedTab chooses the initial tab.
     */
    private val argsViewModel: RecentFragmentArgs by navArgs()

    private lateinit var binding: FragmentRecentBinding

    /**
     * Runs in onCreate, not onViewCreated, so coming back from the back stack doesn't reset the
     * tab to the argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recentsViewModel.selectTab(argsViewModel.selectedTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRecentBinding.bind(view)

        binding.viewPager.adapter = SearchPagerAdapter(this)

        // When swiping between pages
        binding.viewPager.registerOnPageChangeCallback(
            ValueChangeListener { position ->
                recentsViewModel.selectTab(SelectedTab.entries[position])
            },
        )

        // The raw toggle index goes to the view model.
        binding.triToggle.setOnToggleListener { index -> recentsViewModel.toggle(index) }

        with(binding) {
            // The tab ordinal is used as both the toggle index and the pager position.
            recentsViewModel.selectedTab.observe(viewLifecycleOwner, Observer {
                triToggle.setSelectedToggle(it.ordinal)
                viewPager.setCurrentItem(it.ordinal, true)
            })

            recentsViewModel.uiEvents.observe(viewLifecycleOwner, EventObserver {
                viewPager.setCurrentItem(it.ordinal, true)
            })
        }
    }
}
