@file:JvmName("OrderDetailsLoad")

package app.orderdetails

import androidx.lifecycle.viewModelScope
import app.observer.ActionWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Loads the order [orderId] from the order service: its lines become the screens' rows; the
 * reload's start and end are events of [OrderDetailsViewModel.paymentFlow], a failure's message one
 * of its error flow.
 */
fun load(viewModel: OrderDetailsViewModel, orderId: String?) {
    if (orderId == null) return
    viewModel.viewModelScope.launch {
        viewModel.paymentFlow.value = ActionWrapper(true)
        try {
            val order = viewModel.orderService.orderApiService.getOrderDetails(orderId).data ?: error("Expected data was null")
            viewModel.invoiceFlow.value = order.orderLines
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorFlow.value = ActionWrapper(e.message.orEmpty())
        } finally {
            viewModel.paymentFlow.value = ActionWrapper(false)
        }
    }
}
