/*
 * Socket message that carries an AchievementGained under the JSON key data, together with the name
 * of its room.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messages.SocketMessage

@JsonClass(generateAdapter = true)
public data class GamificationEvent(
    @Json(name = "data")
    public val `data`: AchievementGained,
    @Json(name = "room")
    public val room: String,
) : SocketMessage()
