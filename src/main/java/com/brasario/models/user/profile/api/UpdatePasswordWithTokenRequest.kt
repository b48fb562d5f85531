/*
 * Request body pairing a new password with an access token, serialized with Moshi.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordWithTokenRequest(
    val newPassword: String,
    val accessToken: String
)
