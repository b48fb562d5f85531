/*
 * Holds four required strings: postal code, house number, street and city.
 */
package com.brasario.models.user.profile.address.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostalCodeInfoResponse(
    val postalCode: String,
    val houseNumber: String,
    val street: String,
    val city: String
)
