/*
 * Badge in the scorecard API's JSON form. Every field is required and non-null, and the fields
 * match the parcelable Badge.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    val id: String,
    val name: String,
    val description: String,
    val animation: String,
    val points: Int,
    val achieved: Boolean,
    val seen: Boolean
)
