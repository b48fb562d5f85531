/*
 * Parcelable deeplink carrying a required query string plus a nullable parameter map.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDeeplink(
    override val queryParameters: Map<String, String>?,
    val query: String,
) : Deeplink()
