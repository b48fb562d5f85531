@file:JvmName("OrdersPages")

package app.orders2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingSource
import app.account.login.OrdersPagingSource
import com.brasario.models.auction.order.api.OrdersResponse.Order
import com.google.android.gms.internal.measurement.J1_2

/**
 * The customer's orders, loaded again each time the refresh trigger is set: the orders paging
 * source's pages one after the other, the orders so far after each, until a short page ends them;
 * a failed page ends them where they are.
 */
fun pagedOrders(viewModel: OrdersViewModel): LiveData<List<Order>> = viewModel.refreshTrigger.switchMap {
    liveData {
        val source = (viewModel.resources.value as J1_2).b as OrdersPagingSource
        val orders = mutableListOf<Order>()
        var key: Int? = null
        do {
            val params = if (key == null) PagingSource.LoadParams.Refresh<Int>(null, 8, false) else PagingSource.LoadParams.Append(key, 8, false)
            val page = source.load(params) as? PagingSource.LoadResult.Page ?: break
            orders += page.data
            emit(orders.toList())
            key = page.nextKey
        } while (key != null)
    }
}
