/*
 * Adds one past-bids adapter to the fragment's adapter in onCreate, then once the view exists
 * wires pull-to-refresh and renders each historicBids value; the adapter's three actions are bound
 * references to the parent's view model.
 */
package app.auction.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auction.items.ActionDispatcher
import app.auction.items.AuctionActions
import app.collections2.ReceiverLambda
import app.fragment.BaseHiltBindingFragment
import bids.HistoricBidAdapter
import bids.ui.AuctionsViewModel

/**
 * The bids screen's last page (SearchPagerAdapter type 1): the customer's past bids, drawn by
 * ReceiverLambda kind 5 from the screen's [AuctionsViewModel].
 */
class ResultListFragment : BaseHiltBindingFragment() {
    /** Shared with the bids screen, whose refresh loads the lists. */
    internal val viewModel: AuctionsViewModel by viewModels({ requireParentFragment() })

    @JvmField
    val bidsAdapter = lazy {
        // The method names and JVM signatures must match AuctionsViewModel: requestRefresh takes
        // no argument, and the reopened and won handlers each take one HistoricBidAuction.
        HistoricBidAdapter(
            AuctionActions(0, viewModel, AuctionsViewModel::class.java, "requestRefresh", "requestRefresh()V", 0, 10),
            ActionDispatcher(1, viewModel, AuctionsViewModel::class.java, "onReopenedAuctionClicked",
                "onReopenedAuctionClicked(Lnl/brasario/auctionplatform/features/bids/model/HistoricBidAuction;)V", 0, 8),
            ActionDispatcher(1, viewModel, AuctionsViewModel::class.java, "onWonAuctionClicked",
                "onWonAuctionClicked(Lnl/brasario/auctionplatform/features/bids/model/HistoricBidAuction;)V", 0, 9)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value here builds the adapter on the fragment's first onCreate.
        adapter.add(bidsAdapter.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener { viewModel.requestRefresh() }
        // With viewLifecycleOwner the observer stops with the view, so no update reaches a
        // destroyed binding.
        viewModel.historicBids.observe(viewLifecycleOwner, Observer(ReceiverLambda(5, this)::invoke))
    }
}
