package com.brasario.models.user.api

import M9.JsonClass

/**
 * Check email request
 */
@JsonClass(generateAdapter = true)
data class CheckEmailRequest(
    val email: String
)
