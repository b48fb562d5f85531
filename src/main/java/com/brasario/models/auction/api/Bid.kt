/*
 * Immutable value holding a bid's price, creation time, id and customer; every parameter is
 * required.
 */
package com.brasario.models.auction.api

import com.brasario.models.common.user.api.Customer
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Bid(
        val price: Int,
        val tsCreated: Date,
        val bidId: String,
        val customer: Customer
)
