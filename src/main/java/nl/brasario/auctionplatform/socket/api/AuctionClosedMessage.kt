/*
 * Carries a closed auction and its room as a SocketMessage; the JSON key data maps to
 * closedAuction.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messages.SocketMessage

@JsonClass(generateAdapter = true)
data class AuctionClosedMessage(
    @Json(name = "room") val room: String,
    @Json(name = "data") val closedAuction: ClosedAuction
): SocketMessage()
