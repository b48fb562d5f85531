/*
 * Deeplink carrying a required token and an optional back URL alongside its query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class MagicLinkDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val token: String,
    val backUrl: String?,
) : Deeplink()
