/*
 * Holds a notification channel id and an on/off flag; DEFAULTS leaves the channel unset and the
 * flag true.
 */
package nl.brasario.auctionplatform.settings.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSettings(
    val channelId: String?,
    val galmeLinNotificationEnabled: Boolean?,
) {
    companion object {
        val DEFAULTS = NotificationSettings(channelId = null, galmeLinNotificationEnabled = true)
    }
}
