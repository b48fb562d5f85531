package nl.brasario.auctionplatform.features.categories.model

import com.brasario.models.auction.category.Category
import androidx.paging.Pager
import app.auction.mapper.Auction

/**
 * category and theme may be null; auctions is the pager of the category's auctions, apart from the category.
 */
data class CategoryDetails(
    val category: Category?,
    val auctions: Pager<Int, Auction>,
    val hasAuctionOnMap: Boolean,
    val theme: String?
)
