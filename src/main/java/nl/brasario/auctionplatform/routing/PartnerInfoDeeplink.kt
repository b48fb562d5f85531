/*
 * Deeplink carrying a required creditor number as a string, plus optional query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class PartnerInfoDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val creditorNumber: String,
) : Deeplink()
