/*
 * Scorecard data from the API: balances, badge counts, flags, facts and the full list of badges.
 * Every field is non-null except status.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScorecardResponse(
    val statusBalance: Long,
    val rewardBalance: Long,
    val gamePrice: Long,
    val totalBadges: Int,
    val canSpinWheel: Boolean,
    val unseenBadges: Int,
    val notificationsEnabled: Boolean,
    val achievedBadges: Int,
    val facts: List<Facts>,
    val badges: List<Badge>,
    val status: String?
) {
    /**
     * A single fact entry. Its value may be null, while count and amount are always present
     * integers.
     */
    @JsonClass(generateAdapter = true)
    data class Facts(
        val name: String,
        val description: String,
        val icon: String,
        val value: Int?,
        val count: Int,
        val amount: Int
    )
}
