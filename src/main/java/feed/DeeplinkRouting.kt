package feed

import android.net.Uri
import nl.brasario.auctionplatform.routing.CategoryDeeplink
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import nl.brasario.auctionplatform.routing.DailyPromotionDeeplink
import nl.brasario.auctionplatform.routing.Deeplink
import nl.brasario.auctionplatform.routing.DirectDealDeeplink
import nl.brasario.auctionplatform.routing.HomeDeeplink
import nl.brasario.auctionplatform.routing.InfoPathDeeplink
import nl.brasario.auctionplatform.routing.JalviRioDeeplink
import nl.brasario.auctionplatform.routing.LoginDeeplink
import nl.brasario.auctionplatform.routing.MagicLinkDeeplink
import nl.brasario.auctionplatform.routing.MyAuctionsDeeplink
import nl.brasario.auctionplatform.routing.PartnerInfoDeeplink
import nl.brasario.auctionplatform.routing.ProductDeeplink
import nl.brasario.auctionplatform.routing.ProductPreviewDeeplink
import nl.brasario.auctionplatform.routing.RegisterDeeplink
import nl.brasario.auctionplatform.routing.ResetPasswordDeeplink
import nl.brasario.auctionplatform.routing.SearchDeeplink
import nl.brasario.auctionplatform.routing.ServiceDeeplink
import nl.brasario.auctionplatform.routing.SettingsDeeplink
import nl.brasario.auctionplatform.routing.UrbanAirshipDeeplink
import si.AuctionDetailActions
import si.DeeplinkKind

/** The tabs of my auctions by the site's addresses of its pages. */
private val myAuctionsPages = mapOf(
    "/myauctions" to AuctionDetailActions.OVERVIEW,
    "/myauctions/recentauctions.html" to AuctionDetailActions.BIDS,
    "/myauctions/wonauctions.html" to AuctionDetailActions.ORDERS,
    "/myauctions/favorites.html" to AuctionDetailActions.FAVORITES,
)

/**
 * The splash's deeplink router over the auction feed's sources: no link, or one without a path, opens home; the site's
 * addresses of a lot (`/auction/{id}`, with `supplierId` a preview), the deal, the auction of the day, my auctions and
 * its tabs, the inbox (`/myauctions/inbox[/{messageId}]`), login, registration, customer service, the magic link and
 * the password reset (`token`, `backUrl`), an info page, a partner (`/partner/{creditorNumber}`), the settings (the
 * section as the fragment), search (`query`) and the auctions in your area open their screens; any other path is a
 * category path, which [resolveCategoryPath] looks up. The link's query parameters go with the deeplink.
 */
fun AuctionLostBinding.resolve(uri: Uri?): Deeplink {
    val queryParameters = uri?.let { link -> link.queryParameterNames.associateWith { link.getQueryParameter(it).orEmpty() } }
    val path = uri?.path
    if (path.isNullOrEmpty() || path == "/") return HomeDeeplink(queryParameters)
    val page = path.trimEnd('/')
    val segments = uri.pathSegments
    val token = uri.getQueryParameter("token")
    val query = uri.getQueryParameter("query")
    return when {
        segments.size == 2 && segments[0] == "auction" -> uri.getQueryParameter("supplierId")
            ?.let { ProductPreviewDeeplink(queryParameters, segments[1], it) } ?: ProductDeeplink(queryParameters, segments[1], null, null)
        page == "/deal" -> DirectDealDeeplink(queryParameters)
        page == "/auction-of-the-day" -> DailyPromotionDeeplink(queryParameters)
        page in myAuctionsPages -> MyAuctionsDeeplink(queryParameters, myAuctionsPages.getValue(page))
        segments.size <= 3 && page.startsWith("/myauctions/inbox") -> UrbanAirshipDeeplink(queryParameters, segments.getOrNull(2))
        page == "/login.html" -> LoginDeeplink(queryParameters)
        page == "/registreren.html" -> RegisterDeeplink(queryParameters)
        page == "/customer-service" -> ServiceDeeplink(queryParameters)
        page == "/magic-link" && token != null -> MagicLinkDeeplink(queryParameters, token, uri.getQueryParameter("backUrl"))
        page == "/reset-password" && token != null -> ResetPasswordDeeplink(queryParameters, token)
        segments.size == 2 && segments[0] == "info" -> InfoPathDeeplink(queryParameters, DeeplinkKind.entries.find { it.name == segments[1].uppercase().replace('-', '_') })
        segments.size == 2 && segments[0] == "partner" -> PartnerInfoDeeplink(queryParameters, segments[1])
        page == "/settings.html" -> SettingsDeeplink(queryParameters, uri.fragment)
        page == "/search" && query != null -> SearchDeeplink(queryParameters, query)
        page == "/veilingen/in-de-buurt" || page == "/encheres/dans-votre-region" -> JalviRioDeeplink(queryParameters)
        else -> CategoryPathDeeplink(queryParameters, path)
    }
}

/** The category at the deeplink's path among the feed's categories; a path that names none opens home. */
suspend fun AuctionLostBinding.resolveCategoryPath(deeplink: CategoryPathDeeplink): Deeplink =
    repository.findCategoryByPath(deeplink.path)?.let { CategoryDeeplink(deeplink.queryParameters, it, null) }
        ?: HomeDeeplink(deeplink.queryParameters)
