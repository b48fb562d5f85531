package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class AchievementGained(
    val achievement: Achievement,
    val scorecard: Scorecard
)
