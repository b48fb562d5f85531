package app.orders2

import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment

/**
 * Hands one page set of the orders to the fragment's list, whose paged section shows it.
 */
suspend fun OrdersCollector(ordersFragment: OrdersFragment, it: PagingData<*>) {
    ordersFragment.orderListState.adapter.collect(flowOf(it))
}
