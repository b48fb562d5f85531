package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messages.SocketMessage

/**
 * The server time arrives under the JSON key "data", not "serverTime".
 */
@JsonClass(generateAdapter = true)
data class TimeSyncMessage(
    @Json(name = "data") val serverTime: Long
): SocketMessage()
