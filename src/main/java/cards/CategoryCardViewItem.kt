/*
 * Shows a category as a tappable text card in a list, with identity decided by category id and
 * content by equality.
 */
package cards

import android.view.View
import android.widget.TextView
import com.brasario.models.auction.category.Category
import list.Item
import nl.brasario.auctionplatform.R
import rootbinding.RootBinding

/** A card of one category (its title); a tap hands the category to [onClick]. */
class CategoryCardViewItem(
    val category: Category,
    private val onClick: (Category) -> Any?,
) : Item() {
    override fun getLayoutRes(): Int = R.layout.item_category_card

    override fun createViewHolder(view: View): RootBinding = RootBinding { view }

    override fun bind(binding: RootBinding, position: Int) {
        // The item layout's root must be a TextView, otherwise this cast throws.
        val card = binding.root as TextView
        card.text = category.title
        card.setOnClickListener { onClick(category) }
    }

    /**
     * When the id matches but other fields differ, the list treats it as the same item with
     * changed contents and rebinds it rather than replacing it.
     */
    override fun areItemsTheSame(other: Item): Boolean = other is CategoryCardViewItem && other.category.id == category.id

    override fun areContentsTheSame(other: Item): Boolean = other is CategoryCardViewItem && other.category == category
}
