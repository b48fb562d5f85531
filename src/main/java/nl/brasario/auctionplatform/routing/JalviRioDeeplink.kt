/*
 * Deeplink variant holding only its nullable query parameters; only this module can construct it.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class JalviRioDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
