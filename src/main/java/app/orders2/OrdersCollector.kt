package app.orders2

import androidx.paging.PagingData
import nl.brasario.auctionplatform.features.orders.presentation.OrdersFragment

/**
 * Throws if the list state value is not an OrdersListModel.
 */
suspend fun OrdersCollector(ordersFragment: OrdersFragment, it: PagingData<*>) {
    (ordersFragment.orderListState.value as OrdersListModel).adapter.submit(it)
}
