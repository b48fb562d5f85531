package nl.brasario.auctionplatform.features.categories.model

import com.brasario.models.auction.category.Category
import state.StateHolder

/**
 * category and theme may be null; auctions holds the list state apart from the category.
 */
data class CategoryDetails(
    val category: Category?,
    val auctions: StateHolder,
    val hasAuctionOnMap: Boolean,
    val theme: String?
)
