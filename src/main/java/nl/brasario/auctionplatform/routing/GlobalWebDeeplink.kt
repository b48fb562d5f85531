/*
 * Deeplink carrying a DynamicContent payload; Parcelize writes every constructor property, so
 * DynamicContent must be a type it supports.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize
import nl.brasario.auctionplatform.features.content.model.DynamicContent

@Parcelize
public data class GlobalWebDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val content: DynamicContent,
) : Deeplink()
