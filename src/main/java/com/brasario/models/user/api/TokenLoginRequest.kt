/*
 * Carries one required, non-null token string under the JSON key token.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TokenLoginRequest(
    val token: String
)
