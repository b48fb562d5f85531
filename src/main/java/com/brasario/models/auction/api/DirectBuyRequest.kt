/*
 * Value holding two required strings, lotId and productId, with no defaults.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectBuyRequest(
        val lotId: String,
        val productId: String
)
