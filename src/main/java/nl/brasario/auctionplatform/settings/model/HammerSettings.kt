/*
 * Holds saved app settings: a server time offset, session token, user, notification settings and
 * an optional account flag, each with a default.
 */
package nl.brasario.auctionplatform.settings.model

import com.brasario.models.common.user.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HammerSettings(
    val serverTimeOffset: Long = 0,
    val sessionToken: String? = null,
    val user: User? = null,
    val notificationSettings: NotificationSettings = NotificationSettings.DEFAULTS,
    val useVavabidAccount: Boolean? = null,
)
