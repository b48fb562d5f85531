/*
 * Holds the deeplink, possibly null, that one routing event carries.
 */
package nl.brasario.auctionplatform.features.splashscreen.model

import nl.brasario.auctionplatform.routing.Deeplink

data class RoutingEvent(
    val deeplink: Deeplink?,
)
