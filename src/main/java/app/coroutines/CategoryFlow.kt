package app.coroutines

import app.category.LoadingState
import app.category.SuccessState
import androidx.paging.map
import app.auction.mapper.Auction
import app.category3.AuctionThemeUpdater
import app.category3.CategoryDependencies
import kotlinx.coroutines.flow.map
import com.brasario.models.auction.category.Category
import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.features.categories.model.CategoryDetails
import nl.brasario.auctionplatform.features.category.model.CategoryPage

/**
 * One collector class for several operators, chosen by kind, over the three values it is built
 * with (the downstream collector or scope first, then two operands): SwitchableFlow's kinds 1 and 2
 * and its three-value form, CategoryHomeFlow's kind 3 over a session's states, and the snapshot
 * reader's kind 11 in y/CollectionCoroutine.
 * Kind 1 (SwitchableFlow's kind 0, the category page's load over its request) makes each loaded
 * page the request's loaded state; kind 2 (SwitchableFlow's kind 1, over the requested category and the
 * CategoryDependencies) makes each loaded category's details its page ([load]). No file shows what the other kinds make of a collected value
 * (the resumption states of its emit, load and collect hold only their locals), so they are left
 * out: emit throws, naming the kind.
 */
class CategoryFlow(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // The request's category, sorting and reload count carry over, as in its error state.
                val state = second as LoadingState
                (first as FlowCollector<Any?>).emit(SuccessState(state.category, state.sorting, state.reloadCount, value as CategoryPage))
            }
            2 -> load(value as CategoryDetails)
            else -> throw UnsupportedOperationException("CategoryFlow kind $kind: its work is shown in no file")
        }
    }

    /**
     * Kind 2: a category's details as its page. Without a category of its own (the all-auctions page) the page is
     * the requested category's, the root; a category with sub-categories is internal, one without a leaf. Its
     * parent is the category of the category tree (as last loaded) that lists it; the menu shows its sub-categories
     * (the tree's top for the root), its auctions are themed with its theme, the header pills its parent's (a leaf's siblings, itself among them) or else its own.
     */
    suspend fun load(details: CategoryDetails) {
        val category = details.category ?: second as Category
        val categoryType = when {
            details.category == null -> CategoryPage.CategoryType.ROOT
            category.subMenuItems.isEmpty() -> CategoryPage.CategoryType.LEAF
            else -> CategoryPage.CategoryType.INTERNAL
        }
        val tree = (third as CategoryDependencies).categoryRepository.loadCategories(true)
        val parent = if (categoryType == CategoryPage.CategoryType.ROOT) null else findParent(tree, category.id)
        val menu = if (categoryType == CategoryPage.CategoryType.ROOT) tree else category.subMenuItems
        // The page's auctions carry its theme (AuctionThemeUpdater: a copy with the theme, when it has one).
        val themed = AuctionThemeUpdater(details, null) as suspend (Auction) -> Auction
        val pills = if (categoryType == CategoryPage.CategoryType.LEAF) parent?.subMenuItems ?: listOf(category) else menu
        (first as FlowCollector<Any?>).emit(
            CategoryPage(
                category, details.auctions.flow.map { pages -> pages.map(themed) }, categoryType, parent, menu, pills, category.title,
                details.hasAuctionOnMap, details.theme,
            )
        )
    }

    private fun findParent(categories: List<Category>, id: String): Category? {
        for (candidate in categories) {
            if (candidate.subMenuItems.any { it.id == id }) return candidate
            findParent(candidate.subMenuItems, id)?.let { return it }
        }
        return null
    }
}
