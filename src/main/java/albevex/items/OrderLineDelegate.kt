/*
 * Shows each order line as a padded, full-width text row inside a CompositeAdapter and sends taps
 * to the view model's showAuction with the bound line. It claims only OrderLineItems, so the
 * adapter picks it for exactly those items.
 */
package albevex.items

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import albevex.AlbeVexViewModel
import com.brasario.models.auction.order.api.OrderDetailsResponse.OrderLineItems
import nl.brasario.auctionplatform.R

/** The order line screen's row: the line's title; a tap opens the auction of its product. */
class OrderLineDelegate(private val viewModel: AlbeVexViewModel) : AdapterDelegate<OrderLineItems>() {

    override fun isForViewType(item: Any): Boolean = item is OrderLineItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(item: OrderLineItems, holder: RecyclerView.ViewHolder) {
        val row = holder.itemView as TextView
        row.text = item.title
        // The click listener is replaced on every bind, so a recycled row opens the auction of the
        // line it shows now, not the line it showed before.
        row.setOnClickListener { viewModel.showAuction(item) }
    }
}
