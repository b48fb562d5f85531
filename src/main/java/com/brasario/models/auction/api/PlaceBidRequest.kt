/*
 * Moshi-serialized bid request carrying the lot id, the bid price and a nested record of the
 * auction price shown on screen.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBidRequest(
    @Json(name = "lotId")
    val lotId: String,
    @Json(name = "price")
    val price: Int,
    @Json(name = "screenScrapes")
    val screenScrapes: ScreenScrapes
) {
    /**
     * Its single property is written under the key onScreenAuctionPriceAmount and may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenScrapes(
        @Json(name = "onScreenAuctionPriceAmount")
        val latestAmount: Int?
    )
}
