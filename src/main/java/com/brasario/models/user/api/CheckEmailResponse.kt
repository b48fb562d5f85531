package com.brasario.models.user.api

import M9.JsonClass

/**
 * Check email response
 */
@JsonClass(generateAdapter = true)
data class CheckEmailResponse(
    val isEmailInUse: Boolean
)
