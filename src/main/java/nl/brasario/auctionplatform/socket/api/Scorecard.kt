package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonClass

/**
 * Both fields are required and have no defaults, so each must appear in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Scorecard(val statusBalance: Int, val canSpinWheel: Boolean)
