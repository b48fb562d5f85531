/*
 * Deeplink pairing its query parameters with a non-null AuctionDetailActions value, stored in
 * type.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize
import si.AuctionDetailActions

@Parcelize
public data class MyAuctionsDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val type: AuctionDetailActions
) : Deeplink()
