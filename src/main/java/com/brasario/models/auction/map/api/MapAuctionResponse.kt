/*
 * Shape of one map auction as the API returns it, decoded by a generated Moshi adapter;
 * erpProductId is the only nullable field.
 */
package com.brasario.models.auction.map.api

import com.brasario.models.common.api.Images.Image
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MapAuctionResponse(
    val productId: String,
    val erpProductId: String?,
    val imageUrl: Map<String, Image>,
    val latitude: Double,
    val longitude: Double,
    val lotId: String,
    val title: String,
    val tsExpires: Date,
    val highestBidAmount: Int
)
