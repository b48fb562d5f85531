/*
 * Map category list plus the chosen one, if any.
 */
package nl.brasario.auctionplatform.features.map.model

import com.brasario.models.auction.category.Category

data class MapCategories(
    val categories: List<Category>,
    val selectedCategory: Category?
)
