/*
 * Deeplink variant whose only data is its nullable query-parameter map.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class DailyPromotionDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
