/*
 * Single-field value holding a required lotId string.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyLaughingSecondRequest(
        val lotId: String
)
