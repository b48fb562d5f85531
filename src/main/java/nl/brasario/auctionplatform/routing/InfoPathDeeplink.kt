/*
 * Deeplink with a nullable DeeplinkKind alongside its query parameters, so readers must handle a
 * missing kind.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize
import si.DeeplinkKind

@Parcelize
public data class InfoPathDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val infoType: DeeplinkKind?,
) : Deeplink()
