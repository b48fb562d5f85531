/*
 * Identifies an order by customer, lot and order id; the JSON keys match the property names.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LaughingSecondOrder(
    public val customerId: String,
    public val lotId: String,
    public val orderId: String,
)
