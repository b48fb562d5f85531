/*
 * Parcelable deeplink with a nullable settingsFragment string and optional query parameters.
 */
package nl.brasario.auctionplatform.routing

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsDeeplink(
    override val queryParameters: Map<String, String>?,
    val settingsFragment: String?,
) : Deeplink()
