/*
 * Bundles a category with its auction source, tree position, optional parent, menu and pill
 * categories, listing name, map flag and optional theme.
 */
package nl.brasario.auctionplatform.features.category.model

import auctions.AuctionSource
import com.brasario.models.auction.category.Category

data class CategoryPage(
    val category: Category,
    val auctions: AuctionSource,
    val categoryType: CategoryType,
    val parentCategory: Category?,
    val menuCategories: List<Category>,
    val pillCategories: List<Category>,
    val listingName: String,
    val hasAuctionOnMap: Boolean,
    val theme: String?,
) {
    enum class CategoryType {
        ROOT, INTERNAL, LEAF;
    }
}
