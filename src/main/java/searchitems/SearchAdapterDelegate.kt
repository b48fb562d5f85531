package searchitems

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import app.list.BindingViewHolder
import com.brasario.models.auction.category.Category
import listitems.BoldValueItem
import nl.brasario.auctionplatform.R

/**
 * The rows of the search screen's list: a popular category (opened on a tap), a suggestion
 * (searched on a tap), the no-suggestion row of a query that has none and, after a failed load, a row that tries again.
 */
class SearchAdapterDelegate(
    private val retry: () -> Unit,
    private val refreshPopularCategories: () -> Unit,
    private val navigateToCategory: (Category) -> Unit,
    private val navigateToResult: (String) -> Unit,
) : AdapterDelegate<Any>() {

    /** The row shown instead of a list that could not be loaded: the popular categories or the suggestions. */
    enum class Retry { POPULAR_CATEGORIES, SUGGESTIONS }

    override fun isForViewType(item: Any): Boolean = item is Category || item is String || item is Retry || item is BoldValueItem

    override fun viewTypeOf(item: Any): Int = if (item is BoldValueItem) item.layoutRes else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 0) return (adapter!!.items.first { it is BoldValueItem } as BoldValueItem).createHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        if (item is BoldValueItem) return item.bind((holder as BindingViewHolder).binding, holder.bindingAdapterPosition)
        val row = holder.itemView as TextView
        when (item) {
            is Category -> {
                row.text = item.title
                row.setOnClickListener { navigateToCategory(item) }
            }
            is String -> {
                row.text = item
                row.setOnClickListener { navigateToResult(item) }
            }
            Retry.POPULAR_CATEGORIES -> {
                row.setText(R.string.search_retry)
                row.setOnClickListener { refreshPopularCategories() }
            }
            Retry.SUGGESTIONS -> {
                row.setText(R.string.search_retry)
                row.setOnClickListener { retry() }
            }
        }
    }
}
