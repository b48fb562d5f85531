/*
 * Builds one bid-rows adapter whose five callbacks each call the parent's view model, adds it to
 * the fragment's adapter in onCreate, then in onViewCreated sets a two-column grid, wires
 * pull-to-refresh and renders each activeBids value.
 */
package app.auction.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auction.mapper.Auction
import app.collections2.ReceiverLambda
import app.fragment.BaseHiltBindingFragment
import app.ui.resource.AppResource
import app.ui3.AuctionMapper
import bids.GalmeLinAdapter
import bids.ui.AuctionsViewModel
import callbacks.Callback2
import functions.SuspendFunction2
import nl.brasario.auctionplatform.R

/**
 * The bids screen's first page (SearchPagerAdapter type 1): the customer's live bids, drawn by
 * ReceiverLambda kind 4 from the screen's [AuctionsViewModel].
 */
class CategoryListFragment : BaseHiltBindingFragment() {
    /** Shared with the bids screen, whose refresh loads the lists. */
    internal val viewModel: AuctionsViewModel by viewModels({ requireParentFragment() })

    /**
     * Lazy, so the adapter is built on the first read of value, which happens in onCreate.
     */
    @JvmField
    val bidsAdapter = lazy {
        // The casts expect an Auction and an Int amount from the adapter; any other type throws
        // ClassCastException when that callback runs.
        GalmeLinAdapter(
            Callback2 { viewModel.requestRefresh() },
            Callback2 { viewModel.navigateToAllAuctions() },
            SuspendFunction2 { auction, _ -> viewModel.navigateToAuction(auction as Auction) },
            SuspendFunction2 { amount, auction -> viewModel.updateSelectedBid(amount as Int, auction as Auction) },
            SuspendFunction2 { amount, auction -> viewModel.placeBid(amount as Int, auction as Auction) },
            AppResource(R.string.text_active_bids_empty),
            AppResource(R.string.text_active_bids_ar_link)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // value returns the same instance on every later read.
        adapter.add(bidsAdapter.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuctionMapper.applyGridLayout(binding.recyclerView as RecyclerView, spanCount = 2)
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener { viewModel.requestRefresh() }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // recreated view registers a new one.
        viewModel.activeBids.observe(viewLifecycleOwner, Observer(ReceiverLambda(4, this)::invoke))
    }
}
