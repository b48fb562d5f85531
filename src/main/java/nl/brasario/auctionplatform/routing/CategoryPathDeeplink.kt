/*
 * Deeplink carrying a category as a raw path string, plus query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class CategoryPathDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
    val path: String,
) : Deeplink()
