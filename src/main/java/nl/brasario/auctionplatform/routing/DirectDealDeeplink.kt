/*
 * Deeplink variant holding nothing but its nullable query parameters; Parcelize generates its
 * parceling.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class DirectDealDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
