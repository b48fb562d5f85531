/*
 * Groups location auctions with the available categories and an optional location. category is the
 * filter set by filterAuctionsWithCategory, and isLoadingMore defaults to false.
 */
package nl.brasario.auctionplatform.features.jalvirio.model

import com.brasario.models.auction.category.Category
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

data class AuctionsByLocation constructor(
    val locationAuctions: List<LocationAuction>,
    val categories: List<Category>,
    val location: CategoryLocation?,
    val category: Category? = null,
    val isLoadingMore: Boolean = false,
)
