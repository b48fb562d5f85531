/*
 * Describes a closed auction lot as sent in the data of AuctionClosedMessage; only lotId is
 * required, and every other field defaults to null when absent.
 */
package nl.brasario.auctionplatform.socket.api

import com.brasario.models.auction.api.Bid
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ClosedAuction(
    @Json(name = "runnerUpQualifierCount") val runnerUpQualifierCount: Int? = null,
    @Json(name = "isRunning") val isRunning: Boolean? = null,
    @Json(name = "hasWinner") val hasWinner: Boolean? = null,
    @Json(name = "nextLot") val nextLot: NextLot? = null,
    @Json(name = "lotId") val lotId: String,
    @Json(name = "bidHistory") val bidHistory: List<Bid>? = null,
    @Json(name = "hasNextLot") val hasNextLot: Boolean? = null
) {
    /**
     * Describes the following lot; unlike the outer class, three of its four fields have no
     * default and must be present.
     */
    @JsonClass(generateAdapter = true)
    data class NextLot(
        @Json(name = "productId") val productId: String? = null,
        @Json(name = "lotId") val lotId: String,
        @Json(name = "tsExpires") val tsExpires: Date,
        @Json(name = "highestBidAmount") val highestBidAmount: Int
    )
}
