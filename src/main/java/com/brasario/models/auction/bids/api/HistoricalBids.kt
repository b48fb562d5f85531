/*
 * Models one product's bid history for Moshi: its identifier, title, optional image, a list of
 * per-lot bids and an optional running lot.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonClass
import com.brasario.models.common.api.Images
import java.util.Date

@JsonClass(generateAdapter = true)
data class HistoricalBids(
    val erpProductId: String,
    val title: String,
    val image: Images?,
    val customerBids: List<CustomerBid>,
    val runningLot: RunningLot?
) {
    @JsonClass(generateAdapter = true)
    data class CustomerBid(
        val lotId: String,
        val lastBidAmount: Int,
        val lastBidDate: Date,
        val isWonBid: Boolean,
        val orderId: String?
    ) {
        /**
         * Integer division by 100 truncates toward zero, so 1999 becomes 19 and -150 becomes -1.
         */
        val lastBidAmountMajor = lastBidAmount / 100
    }

    @JsonClass(generateAdapter = true)
    data class RunningLot(
        val lotId: String
    )
}
