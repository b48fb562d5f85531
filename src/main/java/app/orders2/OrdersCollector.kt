package app.orders2

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment

/**
 * Hands one page set of the orders to the fragment's list, whose paged section shows it.
 */
suspend fun OrdersCollector(ordersFragment: OrdersFragment, it: PagingData<*>) {
    ordersFragment.orderListState.adapter.collect(flowOf(it))
}

/** Collects the page data in the fragment's lifecycle scope; the caller does not wait for it. */
fun launchOrdersCollector(ordersFragment: OrdersFragment, it: PagingData<*>) {
    ordersFragment.lifecycleScope.launch { OrdersCollector(ordersFragment, it) }
}
