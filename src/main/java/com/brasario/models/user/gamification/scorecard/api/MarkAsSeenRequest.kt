/*
 * Request body carrying the list of badge strings to mark as seen.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAsSeenRequest(
    val badges: List<String>
)
