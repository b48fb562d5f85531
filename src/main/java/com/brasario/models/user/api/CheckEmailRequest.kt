package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

/**
 * Check email request
 */
@JsonClass(generateAdapter = true)
data class CheckEmailRequest(
    val email: String
)
