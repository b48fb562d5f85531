/*
 * Parcelable deeplink with a nullable messageId and optional query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class UrbanAirshipDeeplink(
    override val queryParameters: Map<String, String>?,
    val messageId: String?,
) : Deeplink()
