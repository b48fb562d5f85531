/*
 * Deeplink variant with no data beyond its nullable query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class HomeDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
