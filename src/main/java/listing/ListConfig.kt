/*
 * Adapter delegate that draws each category or non-category entry as a plain padded text row.
 * Binding a category reports it with its adapter position to onSubCategoryView and wires a tap to
 * onClick with that same pair. A non-category entry only gets a tap, which passes it to
 * onNonCategoryClick.
 */
package listing

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.AdapterDelegate
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.categories.model.NonCategory

/**
 * The rows of the categories list: one per category, with its position. A shown row tells
 * [onSubCategoryView]; a tapped one tells [onClick]. An entry that is no category ("in your area")
 * tells [onNonCategoryClick] when tapped.
 */
class ListConfig(
    private val onClick: (Pair<Category, Int>) -> Unit,
    private val onSubCategoryView: (Pair<Category, Int>) -> Unit,
    private val onNonCategoryClick: (NonCategory) -> Unit = {},
) : AdapterDelegate<Any>() {

    override fun isForViewType(item: Any): Boolean = item is Category || item is NonCategory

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
        if (item is NonCategory) {
            (holder.itemView as TextView).setText(item.title)
            holder.itemView.setOnClickListener { onNonCategoryClick(item) }
            return
        }
        // Safe only because isForViewType admits just these two types and non-categories have
        // returned above.
        item as Category
        // Read at bind time and captured by the click lambda, so a row that moves without being
        // rebound reports its old position.
        val position = holder.bindingAdapterPosition
        (holder.itemView as TextView).text = item.title
        holder.itemView.setOnClickListener { onClick(item to position) }
        // Runs on every bind, so a row scrolled back into view is reported again.
        onSubCategoryView(item to position)
    }
}
