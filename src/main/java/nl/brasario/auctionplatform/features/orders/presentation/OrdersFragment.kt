/*
 * Shows the user's orders in a list with swipe-to-refresh and forwards loaded data and detail
 * requests to the activity-wide AuctionListViewModel. The adapter gets the lazily built
 * OrdersListModel in onCreate; that model's callbacks call back into OrdersViewModel to open
 * details, start payment or open messages. A refresh is triggered on every onStart and on swipe,
 * and each paged result replaces the list state and is also stored in combinedOrdersList. An
 * orderId in the navigation arguments opens that order's details straight away.
 */
package nl.brasario.auctionplatform.features.orders.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import adapters.NotificationAdapter
import app.auctions.AuctionListViewModel
import app.auction.ui.BaseFragment
import app.bindings.AuctionHeaderItem
import app.crash.CrashReporter
import app.list.DividerDecoration
import app.observer.EventOnceObserver
import app.orders2.OrdersFragmentArgs
import app.orders2.OrdersListModel
import app.orders2.OrdersViewModel
import com.brasario.models.auction.category.Category
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.brasario.auctionplatform.R

@AndroidEntryPoint
class OrdersFragment : BaseFragment(R.layout.orders_fragment) {

    @Inject
    lateinit var category: Category

    @Inject
    lateinit var crashReporter: CrashReporter

    private val navArgs: OrdersFragmentArgs by navArgs()
    val ordersViewModel: OrdersViewModel by viewModels()
    private val sharedViewModel: AuctionListViewModel by activityViewModels()
    lateinit var binding: AuctionHeaderItem
    /**
     * Shared by the swipe listener and OrdersListModel, so both trigger the same refresh through
     * refreshTrigger.
     */
    private val refreshAction = { ordersViewModel.refreshTrigger.k(Unit) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to orderListState happens here, building it and its callbacks before any
        // view exists.
        adapter.add(orderListState)
        // Details opened from a navigation argument pass true, while taps on list items pass
        // false.
        navArgs.orderId?.let { orderId ->
            ordersViewModel.navigateToOrderDetails(orderId, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the started state, so the list reloads each time the screen
        // becomes visible, not only once.
        ordersViewModel.refreshTrigger.k(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(AuctionHeaderItem.bind(view)) {
            binding = this
            swipeRefresh.setOnRefreshListener {
                refreshAction()
            }
            rv.adapter = adapter
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.brasario_line_divider)
            val customDividerItemDecoration = DividerDecoration(requireContext(), drawable)
            rv.addItemDecoration(customDividerItemDecoration)
        }

        val viewLifecycleOwner = viewLifecycleOwner

        // Order results are not used here directly; they are handed to the activity-scoped view
        // model.
        ordersViewModel.orders.observe(viewLifecycleOwner) {
            sharedViewModel.handleOrdersResponse(it)
        }

        // Clears state from a previous view before the paged observer fills it again.
        orderListState.reset()

        ordersViewModel.pagedOrders.observe(viewLifecycleOwner) {
            orderListState.update(it.toList())
            // Keeps a copy of the same list in the view model.
            ordersViewModel.combinedOrdersList = it.toList()
        }

        // Details requests are one-off events, handled once per emission
        ordersViewModel.detailsRequest.observe(viewLifecycleOwner, EventOnceObserver {
            sharedViewModel.handleDetailRequestResponse(it)
        })
    }

    /**
     * Created at construction, so it already exists when onCreate adds orderListState to it.
     */
    private val adapter = NotificationAdapter()
    /**
     * Each callback casts its argument to String, so the list model must pass the order identifier
     * as a String.
     */
    val orderListState: OrdersListModel by lazy {
        OrdersListModel(refreshAction, callbacks.BooleanAction { ordersViewModel.openOrderDetails(it as String, false) },
            callbacks.BooleanAction { ordersViewModel.startPaymentFlow(it as String) },
            callbacks.BooleanAction { ordersViewModel.navigator.navigate(navigation.MessageEvent(it as String)) })
    }
}
