/*
 * Request body with an optional country code and a required phone number.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberInUseRequest(val countryCode: String?, val phoneNumber: String)
