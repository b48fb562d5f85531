/*
 * Phone update result whose number, access token and verification id may each be null.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneNumberResponse(
    val phoneNumber: String?,
    val phoneAccessToken: String?,
    val phoneVerificationId: String?
)
