/*
 * Shows the favorites list from the same parent-scoped view model as the recents screen, in a
 * three-column grid with pull-to-refresh. onCreate creates the adapter with callbacks into the
 * view model and registers it with the base fragment's adapter. onViewCreated connects the swipe
 * gesture to refreshTrigger and observes items, and it renders favorites only from a successful
 * result that carries data.
 */
package app.auction.dispatch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auction.mapper.Auction
import app.auction.ui.SuccessResult
import app.fragment.BaseHiltBindingFragment
import app.recent.RecentsViewData
import auctiongrid.AdapterDelegates
import app.recent.RecentAuctionsViewModel
import app.ui3.AuctionMapper

class FavoritesFragment : BaseHiltBindingFragment() {
    lateinit var auctionAdapter: AdapterDelegates
    /**
     * Because the parent fragment owns this view model, this screen observes the same items as
     * AuctionsFragment and RecentBidsFragment when they share that parent.
     */
    val viewModel: RecentAuctionsViewModel by viewModels({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auctionAdapter = AdapterDelegates(
            onRefresh = viewModel::refresh,
            navigateToAuction = { auction -> viewModel.navigateToAuction(auction) },
            onToggleFavorite = viewModel::toggleFavorite,
            onSeeAllAuctions = viewModel::navigateToAllAuctions
        )
        // auctionAdapter has to exist before onViewCreated registers the observer that uses it,
        // which is why it is built in onCreate.
        adapter.add(auctionAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener {
            // The swipe only signals the view model. Clearing the spinner is left to the observer,
            // which does so only when favorites are delivered.
            viewModel.refreshTrigger.postValue(Unit)
        }
        val list = binding.recyclerView as RecyclerView
        AuctionMapper.applyGridLayout(list, spanCount = 3)
        // Observing with viewLifecycleOwner ties the subscription to the view rather than to the
        // fragment. A missing or non-success result puts the adapter in its loading state.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            val data = (items as? SuccessResult)?.data as RecentsViewData?
            if (data == null) auctionAdapter.showLoadingState() else {
                // Only data.favorites is shown here. Setting isRefreshing to false after the items
                // are set ends a spinner that a swipe started.
                auctionAdapter.setItems(data.favorites as List<Auction>)
                (binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }
}
