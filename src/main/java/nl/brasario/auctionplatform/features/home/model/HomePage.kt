/*
 * Gathers the sections of the home page: three single featured auctions, several auction lists,
 * three banners and the section order. Every field except order has an empty default, so a page
 * can be built from only the sections that are present.
 */
package nl.brasario.auctionplatform.features.home.model

import app.auction.mapper.Auction
import banners.Banner
import order.OrderEntry

data class HomePage(
    val auctionOfTheDay: Auction? = null,
    val recommendedAuction: Auction? = null,
    val promoAuction: Auction? = null,
    val topFiveLots: List<Auction> = listOf(),
    val newAuctions: List<Auction> = listOf(),
    val popularAuctionList: List<Auction> = listOf(),
    val bidNoWinAndSimilar: List<Auction> = listOf(),
    val favoriteAndSimilar: List<Auction> = listOf(),
    val viewNoBidAndSimilar: List<Auction> = listOf(),
    val neighbourhood: List<Auction> = listOf(),
    val bestsellers: List<Auction> = listOf(),
    val banner: Banner? = null,
    val homeBanner: Banner? = null,
    val siteWideBanner: Banner? = null,
    val order: List<OrderEntry>
) {
    /**
     * Flattens the lot ids into one list in a fixed order: the three single slots first, with null
     * where a slot is unset, then the lists in declaration order. Duplicates are kept, so a lot
     * that appears in two sections is listed twice.
     */
    fun getLotIds(): List<String?> =
        listOf(auctionOfTheDay?.lotId, recommendedAuction?.lotId, promoAuction?.lotId)
            .plus(topFiveLots.map { it.lotId })
            .plus(newAuctions.map { it.lotId })
            .plus(popularAuctionList.map { it.lotId })
            .plus(bidNoWinAndSimilar.map { it.lotId })
            .plus(favoriteAndSimilar.map { it.lotId })
            .plus(viewNoBidAndSimilar.map { it.lotId })
            .plus(neighbourhood.map { it.lotId })
            .plus(bestsellers.map { it.lotId })
}
