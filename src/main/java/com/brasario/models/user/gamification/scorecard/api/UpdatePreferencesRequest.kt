/*
 * Holds one required Boolean flag, with its JSON adapter generated by Moshi.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePreferencesRequest(
    val notificationsEnabled: Boolean
)
