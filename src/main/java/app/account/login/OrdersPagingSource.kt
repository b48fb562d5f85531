/*
 * Loads orders page by page for the Paging library, asking for 8 orders per page with 1-based page
 * keys and only moving forward. Each successful load also publishes the page's extra banner, or
 * null when there is none, on a shared flow that observers collect through pagingFlowRef. API
 * failures become LoadResult.Error, and HTTP and API errors also go to the crash reporter.
 */
package app.account.login

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.HttpException
import api.ApiError
import app.orders4.OrderRepository
import banners.OrdersBannerModel as ExtraForYou
import com.brasario.models.auction.order.api.OrdersResponse
import com.brasario.models.auction.order.api.OrdersResponse.Order
import crash.CrashReporter
import logging.Logger2

class OrdersPagingSource(
    private val ordersApi: OrderRepository,
    private val crashReporter: CrashReporter
) : PagingSource<Int, Order>() {

    /**
     * Has no replay or buffer, so a banner emitted while nobody collects is dropped. With active
     * collectors, load suspends until they take the value.
     */
    private val pagingFlow = MutableSharedFlow<ExtraForYou?>()
    @JvmField val pagingFlowRef: SharedFlow<ExtraForYou?> = pagingFlow

    /**
     * Recovers the anchor's page from its next key: nextKey 4 gives page 3. A null result sends
     * the refresh to page 1. That happens when the anchor's page was the last one (nextKey null)
     * or when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Order>): Int? =
        state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val page = params.key ?: 1
        return try {
            val response = ordersApi.orderApiService.getOrders(page, 8)
            val dto = response.data
            dto?.extraForYou?.let {
                pagingFlow.emit(it.toItem())
            } ?: pagingFlow.emit(null)
            val orders = dto?.toOrders().orEmpty()
            // Only a full page of 8 asks for another page, so 5 orders on page 2 end paging there.
            val nextKey = if (orders.isNotEmpty() && orders.size >= 8) page + 1 else null
            LoadResult.Page(orders, prevKey = null, nextKey = nextKey)
        } catch (e: HttpException) {
            Logger2.logError()
            crashReporter.recordException(e); LoadResult.Error(e)
        } catch (e: IOException) {
            // Network failures are logged but not sent to the crash reporter. Exceptions of any
            // other type are not caught here and leave load.
            Logger2.logError()
            LoadResult.Error(e)
        } catch (e: ApiError) {
            Logger2.logError()
            crashReporter.recordException(e); LoadResult.Error(e)
        }
    }
}

/** The orders of a page (the list shows the API's orders as they come). */
fun OrdersResponse.toOrders(): List<Order> = orders

/** The page's extra item as the orders list's banner. */
fun OrdersResponse.ExtraForYou.toItem(): ExtraForYou = ExtraForYou(image, enabled, url)

/** The order as the orders list's row shows it (image, status and time to pay, price, winning date, its lines). */
fun Order.toOrder(): app.order.model.OrderSummary = app.order.model.OrderSummary(orderId, title, requireNotNull(status),
    com.brasario.models.auction.Price(totalPrice.toDouble()), images.firstOrNull()?.let { com.brasario.models.common.api.ImagesMapper.toCdnImage(it) },
    winningDate, orderLines.mapTo(ArrayList()) { line ->
        app.order.model.Line(line.title, line.voucher?.expireDate, line.expectedDeliveryDate, line.actualDeliveryDate, line.trackAndTraceLink,
            app.order.model.FulfilmentType.entries.firstOrNull { it.name == fulfillmentType }, line.isFulfilledByPartner == true,
            line.supplierName, app.models.adapter.ListingType.entries.firstOrNull { it.name == line.salesMethod })
    }, daysToPay, hoursToPay, isUrgentPayment, shippingInfo?.shippingStatus)
