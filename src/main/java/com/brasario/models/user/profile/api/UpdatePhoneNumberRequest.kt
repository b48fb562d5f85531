/*
 * Phone change request body; checkInUse defaults to true when it is not given.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneNumberRequest(
    val newPhoneNumber: String,
    val checkInUse: Boolean = true
)
