package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class AchievementGained(
    val achievement: Achievement,
    val scorecard: Scorecard,
    /** Whether the achievement is enabled for the customer (AchievementBadgeFilter); absent, it is. */
    val settings: Settings = Settings(true)
) {
    data class Settings(val enabled: Boolean)
}
