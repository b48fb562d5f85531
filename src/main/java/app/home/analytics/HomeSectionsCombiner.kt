package app.home.analytics

import app.home.state.HomeState
import kotlin.coroutines.Continuation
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
