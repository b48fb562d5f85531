/*
 * Models the continue-bidding payload: a historical-bid flag, a lot with its expiry time and
 * product, and the highest bid, whose customer may be absent.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonClass
import com.brasario.models.common.api.Images
import com.brasario.models.common.user.api.Customer
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContinueBiddingResponse(
    val isHistoricalBid: Boolean,
    val lot: Lot,
    val highestBid: Bid
) {
    /**
     * Price is required while customer is nullable, so a bid can exist with no bidder attached.
     */
    @JsonClass(generateAdapter = true)
    data class Bid(
        val price: Int,
        val customer: Customer?
    )

    @JsonClass(generateAdapter = true)
    data class Lot(
        val lotId: String,
        val url: String,
        val tsExpires: Date,
        val product: Product
    ) {
        @JsonClass(generateAdapter = true)
        data class Product(
            val productId: String,
            val erpProductId: String,
            val title: String,
            val image: Images
        )
    }

}
