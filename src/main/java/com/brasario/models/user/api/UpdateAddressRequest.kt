/*
 * Holds five required address strings; countryIso is read and written under the JSON key
 * countryCode.
 */
package com.brasario.models.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateAddressRequest(
    val street: String,
    val houseNumber: String,
    val city: String,
    val postalCode: String,
    @Json(name = "countryCode")
    val countryIso: String
)
