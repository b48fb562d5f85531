package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonClass

/**
 * The order that a closed lot made for its winner.
 */
@JsonClass(generateAdapter = true)
public data class Order(
    public val lotId: String,
    public val orderId: String,
)
