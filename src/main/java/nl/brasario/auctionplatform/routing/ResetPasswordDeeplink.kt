/*
 * Parcelable deeplink carrying a required token string plus optional query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordDeeplink(
    override val queryParameters: Map<String, String>?,
    val token: String,
) : Deeplink()
