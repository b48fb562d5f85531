/*
 * Turns order line items into plain text rows for a RecyclerView. isForViewType claims each
 * OrderLineItems, onCreateViewHolder builds a padded full-width TextView in code, and
 * onBindViewHolder shows the line's title and hands its voucher id to the view model's
 * downloadVoucherOrEticket on tap.
 */
package app.orderdetails.items

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import com.brasario.models.auction.order.api.OrderDetailsResponse.OrderLineItems
import app.orderdetails.OrderDetailsViewModel
import nl.brasario.auctionplatform.R

/**
 * The order details screen's rows: one a line of the order, its title; a tap on a line that comes
 * with a voucher or e-ticket downloads it.
 */
class OrderDetailsDelegate(private val viewModel: OrderDetailsViewModel) : AdapterDelegate<OrderLineItems>() {

    override fun isForViewType(item: Any): Boolean = item is OrderLineItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        // A bare holder is enough because binding reads and casts itemView directly.
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(item: OrderLineItems, holder: RecyclerView.ViewHolder) {
        val row = holder.itemView as TextView
        row.text = item.title
        val voucherId = item.voucher?.voucherId
        // A null listener is set when the line has no voucher id, so a recycled row drops the
        // listener of its earlier item.
        row.setOnClickListener(voucherId?.let { id -> View.OnClickListener { viewModel.downloadVoucherOrEticket(id) } })
    }
}
