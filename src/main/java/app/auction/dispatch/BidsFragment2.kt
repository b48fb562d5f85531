package app.auction.dispatch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import bids.GalmeLinAdapter
import app.fragment.BaseHiltBindingFragment
import nl.brasario.auctionplatform.R
import app.recent.RecentAuctionsViewModel
import app.ui.resource.AppResource
import app.ui3.AuctionMapper

class BidsFragment2 : BaseHiltBindingFragment() {
    lateinit var bidAdapter: GalmeLinAdapter
    /**
     * Scoped to the parent fragment, so every tab that does the same shares one
     * RecentAuctionsViewModel and its items.
     */
    val viewModel: RecentAuctionsViewModel by viewModels({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onViewCreated, so the adapter outlives view recreation and
        // is added to adapterHost once per fragment instance.
        bidAdapter = GalmeLinAdapter(
            onRefresh = viewModel::refresh,
            onSeeAllAuctions = viewModel::navigateToAllAuctions,
            navigateToAuction = { auctionId -> viewModel.navigateToAuction(auctionId) },
            updateSelectedBid = viewModel::updateSelectedBid,
            placeBid = viewModel::placeBid,
            noActiveBidsResource = AppResource(R.string.text_active_bids_empty),
            seeAllResource = AppResource(R.string.text_active_bids_ar_link)
        )
        adapter.add(bidAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.recyclerView as RecyclerView
        // Two columns here; the favorites and auctions tabs use three.
        AuctionMapper.applyGridLayout(list, spanCount = 2)

        // Tied to viewLifecycleOwner so the observer is dropped with the view and not stacked when
        // the view is recreated.
        viewModel.items.observe(viewLifecycleOwner) {
            bidAdapter.setItems(it)
        }
    }
}
