/*
 * Binds an OrderListItem into an inflated order_item layout and checks the status text, its colour
 * and the pay and track buttons for each order status. The order helper builds an OrderSummary in
 * which only the status, the days and hours left to pay and the shipping status vary. bound wires
 * the item's callbacks to append tags to a list, so clicks can be asserted as list contents.
 */
package app.orders3

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.order.model.OrderSummary
import app.order.model.OrderStatus
import app.order.model.PaymentStatus
import com.brasario.models.auction.Price
import java.util.Date
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.databinding.OrderItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An order's row: its status text, and the pay and track buttons that the status allows. */
@RunWith(RobolectricTestRunner::class)
class OrderListItemTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Every other field is fixed: id "o1", title "Bike", a price of 12 and a date at epoch zero.
     */
    private fun order(status: OrderStatus, daysToPay: Int?, hoursToPay: Int?, shipping: PaymentStatus?) =
        OrderSummary("o1", "Bike", status, Price(12), null, Date(0L), ArrayList<Any>(), daysToPay, hoursToPay, true, shipping)

    /** Binds the order's row as the orders list does, returning the row's views. */
    private fun bound(order: OrderSummary, clicked: MutableList<String>): OrderItemBinding {
        // Each callback records a tag, and the pay callback appends the id of the order it
        // receives, so a pay click on order o1 records "pay:o1"; the last callback does nothing.
        val item = OrderListItem(order, { clicked += "order" }, { clicked += "pay:" + it.id }, { clicked += "info" }, {})
        // Inflating against a FrameLayout parent without attaching gives the root its layout
        // params while keeping the view free for the holder.
        val view = LayoutInflater.from(context).inflate(R.layout.order_item, FrameLayout(context), false)
        // The holder returned for this layout is the row's generated binding, which the assertions
        // read directly.
        val binding = item.createViewHolder(view) as OrderItemBinding
        // Position 0 is passed because the test binds a single row.
        item.bind(binding, 0)
        return binding
    }

    @Test
    fun anOrderAwaitingPaymentTellsTheTimeLeftAndOffersPayment() {
        val clicked = mutableListOf<String>()
        // Both 3 days and 50 hours are given, and the text uses the days: "Pay within 3 days".
        // With 0 days, the next check expects the 5 hours instead.
        val days = bound(order(OrderStatus.CREATED, 3, 50, null), clicked)
        assertEquals("Pay within 3 days", days.tvStatus.text.toString())
        assertEquals(context.getColor(R.color.status_highlight), days.tvStatus.currentTextColor)
        assertEquals(View.VISIBLE, days.payButton.visibility)
        days.payButton.performClick()
        assertEquals(listOf("pay:o1"), clicked)

        // No days left: the hours are told instead.
        assertEquals("Pay within 5 hours", bound(order(OrderStatus.PAYMENT, 0, 5, null), clicked).tvStatus.text.toString())
    }

    @Test
    fun aPaidOrderTellsItsShipmentAndACanceledOneHidesTracking() {
        // PAID with an IN_PROGRESS shipping status reads "Being shipped" in the neutral colour;
        // the same status with no shipping status reads just "Paid".
        val shipped = bound(order(OrderStatus.PAID, null, null, PaymentStatus.IN_PROGRESS), mutableListOf())
        assertEquals("Being shipped", shipped.tvStatus.text.toString())
        assertEquals(context.getColor(R.color.status_neutral), shipped.tvStatus.currentTextColor)
        assertEquals(View.GONE, shipped.payButton.visibility)
        assertEquals(View.VISIBLE, shipped.trackButton.visibility)
        assertEquals("Paid", bound(order(OrderStatus.PAID, null, null, null), mutableListOf()).tvStatus.text.toString())

        // A canceled order keeps its status text but has no track button.
        val canceled = bound(order(OrderStatus.CANCELED, null, null, null), mutableListOf())
        assertEquals("Canceled", canceled.tvStatus.text.toString())
        assertEquals(View.GONE, canceled.trackButton.visibility)
    }
}
