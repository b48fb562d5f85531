package nl.brasario.auctionplatform.socket.api

import com.brasario.models.common.user.api.Customer
import java.util.Date
import com.squareup.moshi.JsonClass

/**
 * Only labelId and currency have defaults, so only they may be omitted from JSON.
 */
@JsonClass(generateAdapter = true)
data class PlacedBid(
    val lotId: String,
    val labelId: Int? = null,
    val price: Int,
    val tsCreated: Date,
    val currency: String? = null,
    val serverTime: Long,
    val bidId: String,
    val customer: Customer
)
