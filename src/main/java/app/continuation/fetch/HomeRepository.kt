/*
 * Fetches home-screen data from the remote source and maps it into app models.
 * getContinueBiddingLots converts each continuing-bid lot and orders the result by expiry.
 * loadHomePage combines a required home response with an optional personalized response into one
 * HomePage. Any missing remote list becomes an empty list instead of null.
 */
package app.continuation.fetch

import app.models.bid.ContinuingBid
import local.RemoteLocalDataSource
import lot.toLotSummary
import nl.brasario.auctionplatform.features.home.model.HomePage
import order.OrderEntry as HomeBlockType
import remote.RemoteDataSource

internal class HomeRepository(
    private val remoteSource: RemoteDataSource,
    private val localDataSource: RemoteLocalDataSource,
) {
    /**
     * A null remote list yields an empty result. sortedWith is stable and sorts ascending by
     * expireDate, so the soonest-expiring lot comes first and lots with equal dates keep their
     * remote order.
     */
    suspend fun getContinueBiddingLots(): List<ContinuingBid> =
        remoteSource
            .getContinueBiddingLots()
            .orEmpty()
            .map { it.toContinueBidding() }
            .sortedWith(compareBy { it.expireDate })

    suspend fun loadHomePage(useGrid: Boolean): HomePage {
        // A missing data payload throws IllegalStateException, which fails the whole page load
        // rather than returning a partial page.
        val homeResponse =
            remoteSource.getHomePage().data
                ?: error("Expected data is null")
        // Recommendations are only requested when useGrid is set.
        val personalizedResponse =
            if (useGrid) {
                remoteSource.getPersonalizedHome().data
            } else {
                // With no personalized response, every personalized section below becomes an empty
                // list.
                null
            }

        // Arguments are positional, so their order must match the HomePage constructor. Each
        // merged section keeps base lots before their similar ones.
        return HomePage(
            homeResponse.auctionOfTheDay?.toLotSummary(),
            homeResponse.recommendedAuction?.toLotSummary(),
            homeResponse.promoAuction?.toLotSummary(),
            homeResponse.topFiveLots.orEmpty().map { it.toLotSummary() },
            personalizedResponse?.newAuctions.orEmpty().map { it.toLotSummary() },
            personalizedResponse?.popularAuctionList.orEmpty().map { it.toLotSummary() },
            (
                personalizedResponse?.bidNoWin.orEmpty().map { it.toLotSummary() } +
                    personalizedResponse?.similarBidNoWin.orEmpty().map { it.toLotSummary() }
            ),
            (
                personalizedResponse?.favorite.orEmpty().map { it.toLotSummary() } +
                    personalizedResponse?.similarFavorites.orEmpty().map { it.toLotSummary() }
            ),
            (
                personalizedResponse?.viewNoBid.orEmpty().map { it.toLotSummary() } +
                    personalizedResponse?.similarViewNoBid.orEmpty().map { it.toLotSummary() }
            ),
            personalizedResponse?.neighbourhood
                .orEmpty()
                .map { it.toLotSummary() },
            personalizedResponse?.bestsellers
                .orEmpty()
                .map { it.toLotSummary() },
            homeResponse.marketingBanner?.toBanner(),
            homeResponse.textBanner?.toBanner(),
            null,
            homeResponse.blocksOrder.mapNotNull {
                // valueOf needs an exact name match, so unknown block names are dropped and the
                // rest keep their order. For example, [A, X, B] with X unknown gives [A, B].
                try {
                    HomeBlockType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
        )
    }
}
