/*
 * Keeps a live/preview/past toggle and a view pager in step both ways. Swiping sets the toggle
 * state and disables the toggle on the last two pages. Tapping a side moves the pager and reports
 * the choice to AuctionsViewModel. The view model's bid status rebuilds the adapter and picks the
 * toggle, and its selected toggle rebinds every page and re-applies the enabled state.
 */
package nl.brasario.auctionplatform.features.bids.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.auction.ui.BaseFragment
import app.search.SearchPagerAdapter
import bids.ui.AuctionsViewModel
import com.brasario.components.ui.toggle.ToggleComponent
import dagger.hilt.android.AndroidEntryPoint
import app.observer.EventOnceObserver
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentBidsBinding
import viewpager.OnPageSelectedCallback

@AndroidEntryPoint
class BidsFragment : BaseFragment(R.layout.fragment_bids) {

    /**
     * Kept across view recreation, so its LiveData is observed again with each new view lifecycle.
     */
    private val viewModel by viewModels<AuctionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BaseFragment has already inflated fragment_bids, so the view is only bound here, not
        // inflated.
        val binding = FragmentBidsBinding.bind(view)

        // triggers on PAGE CHANGE
        binding.bidsPager.registerOnPageChangeCallback(OnPageSelectedCallback { position ->

            when (position) {
                // Maps pager position to the toggle state; every position past 2 shows PAST.
                // The last page holds the past bids (onPastClick goes there), so it shows PAST too.
                (binding.bidsPager.adapter?.itemCount ?: 1) - 1 -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PAST)
                // The last-index branch is checked first: with three pages, position 2 matches it
                // and shows PAST, never reaching the LIVE branch below; with no adapter the last
                // index is 0, so position 0 shows PAST.
                0 -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.LIVE)
                1 -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PREVIEW)
                2 -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.LIVE)
                else -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PAST)
            }

            // the toggle is disabled on the last two pages
            val itemCount = (binding.bidsPager.adapter?.itemCount ?: 1) - 1
            // With four pages the last index is 3, so positions 2 and 3 disable the toggle and 0
            // and 1 enable it.
            when (position) {
                itemCount -> binding.bidToggleButton.isEnabled = false
                itemCount - 1 -> binding.bidToggleButton.isEnabled = false
                else -> binding.bidToggleButton.isEnabled = true
            }
        })

        // triggers on TOGGLE CHANGE: moves the pager and tells the view model the side picked
        binding.bidToggleButton.setOnToggleListener(object : BidToggleClick {
            override fun onLiveClick() {
                val position =
                    if (binding.bidsPager.adapter is SearchPagerAdapter) 0 else -1

                // The animated move fires the page callback above, which then sets the toggle
                // state and enabled flag for the new position.
                binding.bidsPager.setCurrentItem(position, true)
                viewModel.onToggleSelected(Toggle.LIVE)
            }

            override fun onPreviewClick() {
                binding.bidsPager.setCurrentItem(1, true)
                viewModel.onToggleSelected(Toggle.PREVIEW)
            }

            override fun onPastClick() {

                val tabRangeCount = (binding.bidsPager.adapter?.itemCount ?: 1) - 1
                binding.bidsPager.setCurrentItem(tabRangeCount, true)
                viewModel.onToggleSelected(Toggle.PAST)
            }
        })

        // A fresh pager adapter, set after clearing the old one, rebuilds every page before the
        // toggle state is applied.
        viewModel.bidStatus.observe(viewLifecycleOwner, EventOnceObserver { bidStatus ->
            binding.bidsPager.adapter = null
            binding.bidsPager.adapter = SearchPagerAdapter(this, 1)

            when (bidStatus) {
                // BID shows LIVE, BIDP shows PREVIEW and any other status shows PAST.
                BidStatusDto.BID -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.LIVE)
                BidStatusDto.BIDP -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PREVIEW)
                else -> binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PAST)
            }
        })

        // The initial adapter is set after the page and toggle listeners are registered, so both
        // respond to it.
        binding.bidsPager.adapter = SearchPagerAdapter(this, 1)

        viewModel.selectedToggle.observe(viewLifecycleOwner) { toggle ->
            binding.bidsPager.adapter?.let {
                // Rebinds every page so each one picks up the newly selected toggle.
                it.notifyItemRangeChanged(0, it.itemCount)
            }

            val tabRangeCount = (binding.bidsPager.adapter?.itemCount ?: 1) - 1
            // LIVE only re-enables the toggle. PREVIEW disables it again on the last two pages, as
            // the page callback does. PAST disables it only on the last page.
            when (toggle) {
                Toggle.LIVE -> {
                    binding.bidToggleButton.isEnabled = true
                }

                Toggle.PREVIEW -> {
                    binding.bidToggleButton.isEnabled = true
                    binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PREVIEW)

                    if (binding.bidsPager.currentItem == tabRangeCount || binding.bidsPager.currentItem == tabRangeCount - 1) {
                        binding.bidToggleButton.isEnabled = false
                    }
                }

                Toggle.PAST -> {
                    binding.bidToggleButton.setToggle(ToggleComponent.Toggle.PAST)

                    if (binding.bidsPager.currentItem == tabRangeCount) {
                        binding.bidToggleButton.isEnabled = false
                    }
                }
            }
        }

        // Requested after every observer is registered, so the results reach them.
        viewModel.requestRefresh()
    }
}
