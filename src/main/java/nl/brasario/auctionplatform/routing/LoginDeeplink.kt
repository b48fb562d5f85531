/*
 * Data-class deeplink whose equality and hash depend only on its query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
public data class LoginDeeplink internal constructor(
    override val queryParameters: Map<String, String>?,
) : Deeplink()
