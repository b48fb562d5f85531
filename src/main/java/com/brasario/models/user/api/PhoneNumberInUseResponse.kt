/*
 * Says whether a phone number is in use, with two optional forms of an email.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberInUseResponse(
    val isPhoneNumberInUse: Boolean,
    val maskedEmail: String?,
    val tokenizedEmail: String?,
)
