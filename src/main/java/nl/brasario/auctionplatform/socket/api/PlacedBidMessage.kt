package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messages.SocketMessage

/**
 * The bid arrives under the JSON key "data". Both "room" and "data" are required.
 */
@JsonClass(generateAdapter = true)
data class PlacedBidMessage(
    @Json(name = "room") val room: String,
    @Json(name = "data") val placedBid: PlacedBid
): SocketMessage()
