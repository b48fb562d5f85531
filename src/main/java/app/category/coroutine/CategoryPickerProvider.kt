package app.category.coroutine

import app.category6.CategoryRepository
import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.categorypicker.model.CategoryPickerInfo

/**
 * Builds the category picker state for a selected category. The full
 * category list is loaded once and then served from memory.
 */
class CategoryPickerProvider(
    private val repository: CategoryRepository,
    val allAuctionsCategory: Category,
) {
    /**
     * Null until the first load; nothing in this class clears it, so every later call reuses that
     * first list.
     */
    private var cachedCategories: List<Category>? = null

    suspend fun loadCategories(): List<Category> {
        cachedCategories?.let { return it }
        // The repository is asked not to use its own cache; only this class's in-memory copy is
        // reused afterwards.
        val categories = repository.loadCategories(useCache = false)
        cachedCategories = categories
        return categories
    }

    suspend fun buildPickerInfo(category: Category): CategoryPickerInfo {
        // Tags in the subcategory map get the full top-level list and an empty menu.
        return if (category.tag in UrlMapping.subCategoryMap) {
            val categories = loadCategories()
            CategoryPickerInfo(
                selectedCategory = category,
                categories = categories,
                footerCategories = emptyList(),
            )
        } else if (category.subMenuItems.isNotEmpty()) {
            CategoryPickerInfo(
                selectedCategory = category,
                categories = category.subMenuItems,
                footerCategories = listOf(allAuctionsCategory),
            )
        } else {
            // Subcategory drill-down. We hand the picker the parent's
            // children and the parent's category menu so the user can
            // climb back out.
            val categories = loadCategories()
            // Only direct children of top-level categories are searched. With no match, the picker
            // shows just this category and the menu holds only allAuctionsCategory.
            val parent = categories.firstOrNull { parent ->
                category.id in parent.subMenuItems.map { it.id }
            }
            CategoryPickerInfo(
                selectedCategory = category,
                categories = parent?.subMenuItems ?: listOf(category),
                footerCategories = listOfNotNull(parent, allAuctionsCategory),
            )
        }
    }
}
