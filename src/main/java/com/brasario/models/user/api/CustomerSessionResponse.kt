package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

/**
 * Customer session response
 */
@JsonClass(generateAdapter = true)
data class CustomerSessionResponse(
    val customerId: String,
    val gigyaUID: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val status: String,
    val phoneNumber: String
)
