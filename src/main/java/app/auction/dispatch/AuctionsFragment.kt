/*
 * Shows the recent auctions from a view model shared with the parent fragment, in a three-column
 * grid with pull-to-refresh. onCreate builds the grid adapter with callbacks that forward to the
 * view model and adds it to the base fragment's adapter. onViewCreated then connects the swipe
 * gesture to the view model's refresh trigger and observes its items, which the adapter renders
 * once a successful result arrives.
 */
package app.auction.dispatch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import auctiongrid.AdapterDelegates
import app.auction.mapper.Auction
import app.auction.ui.SuccessResult
import app.fragment.BaseHiltBindingFragment
import app.recent.RecentsViewData
import app.recent.RecentAuctionsViewModel
import app.ui3.AuctionMapper

class AuctionsFragment : BaseHiltBindingFragment() {
    lateinit var gridAdapter: AdapterDelegates
    /**
     * Scoping to requireParentFragment() gives this fragment the parent's RecentAuctionsViewModel
     * instance, so siblings scoped the same way, like FavoritesFragment, read the same items.
     */
    val viewModel: RecentAuctionsViewModel by viewModels( { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gridAdapter = AdapterDelegates(
            onRefresh = viewModel::refresh,
            navigateToAuction = { auction -> viewModel.navigateToAuction(auction) },
            onToggleFavorite = viewModel::toggleFavorite,
            onSeeAllAuctions = viewModel::navigateToAllAuctions
        )
        // This is done in onCreate so gridAdapter is assigned before the observer in onViewCreated
        // can read it, since reading a lateinit before assignment throws.
        adapter.add(gridAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener {
            // A swipe only posts to refreshTrigger. The spinner is turned off in the observer
            // below, and only for a success with data, so loading or failed results leave it
            // showing.
            viewModel.refreshTrigger.postValue(Unit)
        }
        val list = binding.recyclerView as RecyclerView
        AuctionMapper.applyGridLayout(list, spanCount = 3)
        // A result that is not SuccessResult, or whose data is null, shows the loading state. A
        // success whose data is not a RecentsViewData makes the cast throw.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            val data = (items as? SuccessResult)?.data as RecentsViewData?
            if (data == null) gridAdapter.showLoadingState() else {
                // This grid takes data.recents, while FavoritesFragment takes data.favorites from
                // the same result.
                gridAdapter.setItems(data.recents as List<Auction>)
                (binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
            }
        }
    }
}
