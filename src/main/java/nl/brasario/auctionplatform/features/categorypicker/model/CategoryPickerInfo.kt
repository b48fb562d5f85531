/*
 * Bundles the picker's selected category with its main and footer category lists.
 */
package nl.brasario.auctionplatform.features.categorypicker.model

import com.brasario.models.auction.category.Category

data class CategoryPickerInfo(
    val selectedCategory: Category,
    val categories: List<Category>,
    val footerCategories: List<Category>
)
