/*
 * Holds one achievement as read and written by its Moshi adapter; only animation may be null.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Achievement(
    val type: String,
    val name: String,
    val description: String,
    val achieved: Boolean,
    val id: String,
    val seen: Boolean,
    val points: Int,
    val animation: String?
)
