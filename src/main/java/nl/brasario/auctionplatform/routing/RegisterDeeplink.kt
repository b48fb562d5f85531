/*
 * Parcelable deeplink whose only data is its nullable query parameter map.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterDeeplink(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
