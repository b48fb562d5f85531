/*
 * Shows a result's bids together with its current user, from the parent-scoped recents view model,
 * in a two-column grid. onCreate builds the bid adapter with refresh, see-all, navigation,
 * bid-selection and bid-placing callbacks plus two string resources, then registers it with the
 * base fragment's adapter. onViewCreated applies the grid and feeds each successful result into
 * the adapter. Unlike the other two screens it sets no swipe listener, so the only refresh path
 * here is the first callback, which calls viewModel.refresh().
 */
package app.auction.dispatch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.auction.mapper.Auction
import app.auction.ui.SuccessResult
import app.recent.RecentsViewData
import bids.GalmeLinAdapter
import callbacks.Callback2
import functions.SuspendFunction2
import app.fragment.BaseHiltBindingFragment
import nl.brasario.auctionplatform.R
import app.recent.RecentAuctionsViewModel
import app.ui.resource.AppResource
import app.ui3.AuctionMapper

class RecentBidsFragment : BaseHiltBindingFragment() {
    lateinit var bidAdapter: GalmeLinAdapter
    val viewModel: RecentAuctionsViewModel by viewModels({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are positional, so their order must match the adapter's constructor. The
        // navigation callback ignores its second parameter, and the bid callbacks cast the first
        // parameter to Int and the second to Auction, so any other types throw ClassCastException.
        bidAdapter = GalmeLinAdapter(
            Callback2 { viewModel.refresh() },
            Callback2 { viewModel.navigateToAllAuctions() },
            SuspendFunction2 { auction, _ -> viewModel.navigateToAuction(auction as Auction) },
            SuspendFunction2 { amount, auction -> viewModel.updateSelectedBid(amount as Int, auction as Auction) },
            SuspendFunction2 { amount, auction -> viewModel.placeBid(amount as Int, auction as Auction) },
            AppResource(R.string.text_active_bids_empty),
            AppResource(R.string.text_active_bids_ar_link)
        )
        // Registered in onCreate so that bidAdapter exists before the observer in onViewCreated
        // reads it.
        adapter.add(bidAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.recyclerView as RecyclerView
        // This grid uses two columns, against three on the auction and favorites grids.
        AuctionMapper.applyGridLayout(list, spanCount = 2)

        viewModel.items.observe(viewLifecycleOwner) {
            // Non-success or null data shows the loading state. Otherwise data.currentUser and
            // data.bids are passed to the adapter together in one call.
            val data = (it as? SuccessResult)?.data as RecentsViewData?
            if (data == null) bidAdapter.showLoadingState() else bidAdapter.submitAuctions(data.currentUser, data.bids)
        }
    }
}
