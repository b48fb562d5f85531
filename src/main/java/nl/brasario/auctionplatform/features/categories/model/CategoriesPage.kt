/*
 * Groups two category lists, the non-category entries and a header string into one value.
 */
package nl.brasario.auctionplatform.features.categories.model

import com.brasario.models.auction.category.Category

data class CategoriesPage(
    val categories: List<Category>,
    val fixedCategories: List<Category>,
    val nonCategoryItems: List<NonCategory>,
    val header: String
)
