package app.home.analytics

import app.auction.mapper.Auction
import app.favorites.ui.FavoritesFlowContinuation
import app.home.state.HomeState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import nl.brasario.auctionplatform.features.home.model.HomePage

/**
 * The home page's sections as the customer sees them: the loaded page without the banners whose
 * ids are among the dismissed ones.
 */
class HomeSectionsCombiner(private val homeState: HomeState, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(page: Any?, dismissedIds: Any?): Any? {
        val homePage = page as HomePage
        val dismissed = dismissedIds as Collection<*>
        return homePage.copy(
            banner = homePage.banner?.takeUnless { it.id in dismissed },
            homeBanner = homePage.homeBanner?.takeUnless { it.id in dismissed },
            siteWideBanner = homePage.siteWideBanner?.takeUnless { it.id in dismissed },
        )
    }
}

/**
 * Each loaded home page with its lots' favourite state, again whenever the customer's favourites change
 * (none for a guest, whose cards show no favourite box).
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun withFavorites(pages: Flow<Any?>, homeState: HomeState): Flow<Any?> = pages.flatMapLatest { page ->
    FavoritesFlowContinuation(homeState.favoritesStore, homeState.userRepository,
        { homePage: HomePage, ids: Set<String>? -> markFavorites(homePage, ids) }, page as HomePage)
}

private fun markFavorites(page: HomePage, ids: Set<String>?): HomePage {
    // The copy keeps every field of the lot but its favourite flag (mask bit 1024).
    fun Auction.marked() = Auction.`copy$default`(this, null, null, null, ids?.contains(erpProductId), false, null, 261119)
    return page.copy(
        auctionOfTheDay = page.auctionOfTheDay?.marked(),
        recommendedAuction = page.recommendedAuction?.marked(),
        promoAuction = page.promoAuction?.marked(),
        topFiveLots = page.topFiveLots.map { it.marked() },
        newAuctions = page.newAuctions.map { it.marked() },
        popularAuctionList = page.popularAuctionList.map { it.marked() },
        bidNoWinAndSimilar = page.bidNoWinAndSimilar.map { it.marked() },
        favoriteAndSimilar = page.favoriteAndSimilar.map { it.marked() },
        viewNoBidAndSimilar = page.viewNoBidAndSimilar.map { it.marked() },
        neighbourhood = page.neighbourhood.map { it.marked() },
        bestsellers = page.bestsellers.map { it.marked() },
    )
}
