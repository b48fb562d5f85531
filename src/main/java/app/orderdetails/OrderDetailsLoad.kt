@file:JvmName("OrderDetailsLoad")

package app.orderdetails

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.download.DownloadSuccess
import app.auction.ui.ErrorResult
import app.auction.ui.Loading
import app.auction.ui.SuccessResult
import app.injection.RedirectToBrowserAction
import app.lotdetail.n
import app.models.adapter.ListingType
import app.observer.ActionWrapper
import app.order.model.Capabilities
import app.order.model.LineDetails
import app.order.model.OrderDetails
import app.order.model.OrderStatus
import app.order.model.PickupPoint
import app.order.model.PostalAddress
import app.order.model.PriceInfo
import app.order.model.ShippingInfo
import app.order.model.Voucher
import app.order.model.VoucherType
import app.result.UrlSuccess
import com.brasario.models.auction.Price
import com.brasario.models.auction.order.api.OrderDetailsResponse
import com.brasario.models.common.address.Address
import com.brasario.models.common.address.Country
import com.brasario.models.common.api.ImagesMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import navigation.ShowMessageEvent
import util.result.Pair

/**
 * Loads the order [orderId] from the order service: its lines become the screens' rows, the whole order
 * [OrderDetailsViewModel.orderFlow]'s details; the reload's start and end are events of
 * [OrderDetailsViewModel.paymentFlow], a failure's message one of its error flow.
 */
fun load(viewModel: OrderDetailsViewModel, orderId: String?) {
    if (orderId == null) return
    viewModel.viewModelScope.launch {
        viewModel.paymentFlow.value = ActionWrapper(true)
        viewModel.orderFlow.value = Loading
        try {
            val order = viewModel.orderService.orderApiService.getOrderDetails(orderId).data ?: error("Expected data was null")
            viewModel.invoiceFlow.value = order.orderLines
            viewModel.orderFlow.value = SuccessResult(order.toOrderDetails())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.orderFlow.value = ErrorResult(e)
            viewModel.errorFlow.value = ActionWrapper(e.message.orEmpty())
        } finally {
            viewModel.paymentFlow.value = ActionWrapper(false)
        }
    }
}

/** The order's payment link (the checkout holder's, as the direct buy's) opens in the browser; a failure is the error flow's. */
fun startPaymentFlow(viewModel: OrderDetailsViewModel, orderId: String) {
    viewModel.viewModelScope.launch {
        when (val result = viewModel.session.n(orderId)) {
            is UrlSuccess -> viewModel.navigator.navigate(ShowMessageEvent(RedirectToBrowserAction(result.url)))
            else -> viewModel.errorFlow.value = ActionWrapper("")
        }
    }
}

/**
 * Downloads the order's document at [path] (below the REST base) as [name] through the download service; the downloaded
 * file opens ([OrderDetailsViewModel.ticketFlow]'s intent), a failed download is an error event.
 */
fun downloadDocument(viewModel: OrderDetailsViewModel, path: String, name: String) {
    val service = viewModel.downloadService
    viewModel.viewModelScope.launch {
        val id = service.startDownload(service.intent as String + path, name) as Long
        when (val result = service.getDownloadStatus(id)) {
            is DownloadSuccess -> viewModel.ticketFlow.value =
                ActionWrapper(Intent(Intent.ACTION_VIEW, result.uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            else -> viewModel.errorFlow.value = ActionWrapper("")
        }
    }
}

private fun OrderDetailsResponse.ShippingInfo.toShippingInfo() = ShippingInfo(shippingStatusDate, deliveryDate,
    shippingAddress?.run { Address(street, houseNumber, city, postalCode, Country(country.countryName, country.code, country.iso2)) },
    trackAndTraceCode, trackAndTraceUrl)

/** The order as the order details screen's rows read it (status, lines with their capabilities, prices). */
fun OrderDetailsResponse.toOrderDetails(): OrderDetails {
    val lines = orderLines.mapTo(ArrayList()) { line ->
        LineDetails(line.orderLineId, line.title, line.images.orEmpty().mapTo(ArrayList()) { ImagesMapper.toCdnImage(it) },
            Price(line.orderLinePrice), line.productId, line.erpProductId, null, null, null, null, null, null, line.deliveryDate,
            line.gpsLatitude, line.gpsLongitude, line.shippingInfo?.toShippingInfo(),
            line.voucher?.run {
                Voucher(voucherId, reservationUrl, isCheckInReservation, expireDate,
                    if (line.capabilities.hasEticket == true) VoucherType.ETICKET else VoucherType.VOUCHER)
            },
            Capabilities(line.salesMethod == ListingType.AUCTION, line.capabilities.isPhysical == true),
            line.pickupPoint?.run { PickupPoint(name, PostalAddress(address.postalCode, address.street, address.city, address.houseNumber)) })
    }
    val priceInfo = PriceInfo(Price(price), lines.mapTo(ArrayList()) { Pair(it.title, it.price) },
        surcharges.mapTo(ArrayList()) { Pair(it.title, Price(it.price)) }, Price(totalPrice))
    return OrderDetails(orderId, lotId, daysToPay, lines, OrderStatus.valueOf(requireNotNull(status)), winningDate,
        lastSuccessfulPayment?.paymentDate, priceInfo, shippingInfo?.toShippingInfo(), hoursToPay, isUrgentPayment)
}
