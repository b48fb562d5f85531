/*
 * Holds ten optional lists of AuctionResponse, each defaulting to null when its JSON key is
 * absent.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonClass

import com.brasario.models.auction.api.AuctionResponse

/**
 * Moshi pairs this class with HomeRecommendationsResponseJsonAdapter; the parameter order here
 * fixes each property's bit in that adapter's mask.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsResponse(
    val bidNoWin: List<AuctionResponse>? = null,
    val similarBidNoWin: List<AuctionResponse>? = null,
    val favorite: List<AuctionResponse>? = null,
    val similarFavorites: List<AuctionResponse>? = null,
    val viewNoBid: List<AuctionResponse>? = null,
    val similarViewNoBid: List<AuctionResponse>? = null,
    val neighbourhood: List<AuctionResponse>? = null,
    val bestsellers: List<AuctionResponse>? = null,
    val newAuctions: List<AuctionResponse>? = null,
    val popularAuctionList: List<AuctionResponse>? = null
)
