/*
 * Holds the home payload: optional auction slots and banners, plus a required list of block names.
 * recommendedAuction is read from and written to the JSON key auctionOfTheDay2.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.banner.api.BannerResponse

@JsonClass(generateAdapter = true)
data class HomeItemResponse(
    val auctionOfTheDay: AuctionResponse? = null,
    @Json(name = "auctionOfTheDay2")
    val recommendedAuction: AuctionResponse? = null,
    val promoAuction: AuctionResponse? = null,
    val topFiveLots: List<AuctionResponse>? = null,
    val marketingBanner: BannerResponse?,
    val textBanner: BannerResponse?,
    val blocksOrder: List<String>
)
