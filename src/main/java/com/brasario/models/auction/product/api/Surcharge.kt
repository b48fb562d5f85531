/*
 * Holds a surcharge's required price and title, read from and written to JSON keys of those names.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
data class Surcharge(
    @Json(name = "price")
    val price: Double,

    @Json(name = "title")
    val title: String
)
