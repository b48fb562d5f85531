package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

/**
 * Check email response
 */
@JsonClass(generateAdapter = true)
data class CheckEmailResponse(
    val isEmailInUse: Boolean
)
