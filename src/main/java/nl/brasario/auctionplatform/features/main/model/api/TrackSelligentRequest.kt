/*
 * Moshi-serialised request body carrying a single id for tracking.
 */
package nl.brasario.auctionplatform.features.main.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackSelligentRequest(val id: String)
