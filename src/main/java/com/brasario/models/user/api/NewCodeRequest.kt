/*
 * Request body pairing a customer id with a phone number; both are required.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCodeRequest(
    val customerId: String,
    val phoneNumber: String,
)
