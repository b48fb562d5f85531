/*
 * Socket message that pairs a room name with a LaughingSecondOrder, which travels under the JSON
 * key data rather than order.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messages.SocketMessage

@JsonClass(generateAdapter = true)
public data class LaughingSecondMessage(
    @Json(name = "room")
    public val room: String,
    @Json(name = "data")
    public val order: LaughingSecondOrder,
) : SocketMessage()
