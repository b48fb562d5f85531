/*
 * Combines a RecentAuctions object with a list of HistoricalBids for JSON reading.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentAuctionsResponse(
        val recentAuctions: RecentAuctions,
        val historicalBids: List<HistoricalBids>
)
