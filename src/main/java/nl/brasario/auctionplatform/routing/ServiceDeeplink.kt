/*
 * Parcelable deeplink holding nothing beyond its nullable query parameter map.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceDeeplink(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
