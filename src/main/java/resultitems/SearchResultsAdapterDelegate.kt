package resultitems

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import app.auction.adapter.LocationAuctionItem
import app.auction.mapper.Auction
import app.list.BindingViewHolder
import functions.SuspendFunction2
import nl.brasario.auctionplatform.R

/**
 * The rows of the search results: an auction (its card, which opens the lot's page, with its
 * favourite box) and, after a failed search, a row that tries again. Binding the last row tells
 * that the end of the list is reached.
 */
class SearchResultsAdapterDelegate(
    private val retry: () -> Unit,
    private val onEndReached: () -> Unit,
    private val toggleFavorite: (Auction) -> Unit,
    private val onAuctionClicked: SuspendFunction2,
) : AdapterDelegate<Any>() {

    /** The row shown instead of the results when the search failed. */
    object Retry

    /** The box's new state is the auction's own state turned over, which toggleFavorite does. */
    private val onSetFavorite = object : SuspendFunction2 {
        override fun invoke(auction: Any?, favorite: Any?): Any? = toggleFavorite(auction as Auction)
    }

    private fun card(auction: Auction) = LocationAuctionItem(auction, onAuctionClicked, onSetFavorite, false)

    override fun isForViewType(item: Any): Boolean = item is Auction || item === Retry

    override fun viewTypeOf(item: Any): Int = if (item is Auction) R.layout.item_location_auction else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 0) return card(adapter!!.items.first { it is Auction } as Auction).createHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        if (item is Auction) {
            card(item).bind((holder as BindingViewHolder).binding, holder.bindingAdapterPosition, mutableListOf())
        } else {
            val row = holder.itemView as TextView
            row.setText(R.string.search_retry)
            row.setOnClickListener { retry() }
        }
        if (holder.bindingAdapterPosition == (adapter?.itemCount ?: 0) - 1) onEndReached()
    }
}
