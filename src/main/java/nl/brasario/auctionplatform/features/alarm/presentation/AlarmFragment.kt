/*
 * Shows auctions from AuctionViewModel in a grid RecyclerView backed by a NotificationAdapter that
 * has an AuctionItemDelegate registered. The delegate is built in onCreate, and its callbacks go
 * to the view model's refresh and toggleFavorite or start the detail and category activities.
 * onViewCreated attaches the adapter, grid layout and divider, observes the view model's results
 * for the view's lifecycle, then sets the trigger. Each emitted results list is converted and
 * replaces the adapter's items.
 */
package nl.brasario.auctionplatform.features.alarm.presentation

import adapters.CompositeAdapter as NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.auction.AuctionViewModel
import app.auction.ui.BaseFragment
import app.list.DividerDecoration
import auctions.AuctionItemDelegate
import com.brasario.models.auction.category.Category
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.setupGridLayout as setGridLayout
import javax.inject.Inject
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.FragmentAlarmBinding
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailActivity
import nl.brasario.auctionplatform.features.category.CategoryActivity

@AndroidEntryPoint
class AlarmFragment : BaseFragment(R.layout.fragment_alarm) {

    @Inject
    lateinit var category: Category

    private val delegateManager = NotificationAdapter()
    private lateinit var delegates: AuctionItemDelegate

    val viewModel: AuctionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onViewCreated, so addDelegate runs once per fragment
        // instance and is not called again each time the view is recreated for the same adapter.
        delegates = AuctionItemDelegate(
            onRefresh = viewModel::refresh,
            onAuctionClicked = { auction ->
                startActivity(AuctionDetailActivity.newIntent(requireContext(), auction))
            },
            onAddAuctionToFavorites = viewModel::toggleFavorite,
            openCategories = {
                startActivity(CategoryActivity.newIntent(requireContext(), category))
            }
        ).also { delegateManager.addDelegate(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentAlarmBinding.bind(view).run {
            recycler.adapter = delegateManager
            recycler.setGridLayout(3)
            recycler.addItemDecoration(DividerDecoration(requireContext(), null))

            viewModel.results.observe(viewLifecycleOwner, ::onSubscribeResults)
            // Request the initial load of the alarm list
            viewModel.trigger.value = Unit
        }
    }

    /**
     * Every emission replaces the adapter's whole item list with the converted items.
     */
    private fun onSubscribeResults(viewModelItems: List<ViewModelItem>) {
        viewModelItems
            .toItems()
            .run { delegateManager.items = this }
    }
}
