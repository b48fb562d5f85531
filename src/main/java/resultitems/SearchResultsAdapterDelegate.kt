package resultitems

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import app.auction.mapper.Auction
import nl.brasario.auctionplatform.R

/**
 * The rows of the search results: an auction (its title with its favourite state, which a long
 * tap toggles) and, after a failed search, a row that tries again. Binding the last row tells
 * that the end of the list is reached.
 */
class SearchResultsAdapterDelegate(
    private val retry: () -> Unit,
    private val onEndReached: () -> Unit,
    private val toggleFavorite: (Auction) -> Unit,
) : AdapterDelegate<Any>() {

    /** The row shown instead of the results when the search failed. */
    object Retry

    override fun isForViewType(item: Any): Boolean = item is Auction || item === Retry

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val row = holder.itemView as TextView
        if (item is Auction) {
            row.text = if (item.favorite == true) "\u2605 " + item.title else item.title
            row.setOnClickListener(null)
            row.setOnLongClickListener { toggleFavorite(item); true }
        } else {
            row.setText(R.string.search_retry)
            row.setOnClickListener { retry() }
        }
        if (holder.bindingAdapterPosition == (adapter?.itemCount ?: 0) - 1) onEndReached()
    }
}
