package feed

import android.net.Uri
import nl.brasario.auctionplatform.routing.CategoryDeeplink
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import nl.brasario.auctionplatform.routing.Deeplink
import nl.brasario.auctionplatform.routing.HomeDeeplink

/**
 * The splash's deeplink router over the auction feed's sources: no link, or one without a path,
 * opens home; a link with a path is a category path, which [resolveCategoryPath] looks up.
 * The link's query parameters go with the deeplink.
 */
fun AuctionLostBinding.resolve(uri: Uri?): Deeplink {
    val queryParameters = uri?.let { link -> link.queryParameterNames.associateWith { link.getQueryParameter(it).orEmpty() } }
    val path = uri?.path
    return if (path.isNullOrEmpty() || path == "/") HomeDeeplink(queryParameters) else CategoryPathDeeplink(queryParameters, path)
}

/** The category at the deeplink's path among the feed's categories; a path that names none opens home. */
suspend fun AuctionLostBinding.resolveCategoryPath(deeplink: CategoryPathDeeplink): Deeplink =
    repository.findCategoryByPath(deeplink.path)?.let { CategoryDeeplink(deeplink.queryParameters, it, null) }
        ?: HomeDeeplink(deeplink.queryParameters)
