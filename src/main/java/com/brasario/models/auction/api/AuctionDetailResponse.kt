/*
 * Describes the JSON body of an auction detail view as Kotlin data classes that Moshi reads and
 * writes: one top-level response holding the lot, its bidding state and optional related data,
 * plus small nested records. Non-null parameters without defaults must appear in the JSON, while
 * parameters declared `= null` may be left out and then take that default.
 */
package com.brasario.models.auction.api

import com.brasario.models.auction.category.api.ExtrasResponse
import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import com.brasario.models.auction.product.api.CategoryTree
import com.brasario.models.auction.product.api.Product
import com.brasario.models.auction.product.api.Surcharge
import com.brasario.models.common.user.api.Customer
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only lot and surchargeText are required. highestBid through partnerInfo default to null, while
 * extra, isPhysical and upgrades are nullable with no default. The adapter in this package passes
 * null for those three when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class AuctionDetailResponse(
    val lot: Lot,
    val surchargeText: String,
    val highestBid: HighestBid? = null,
    val biddingHistory: List<Bid>? = null,
    val auctionOfTheDayPushSetting: AuctionOfTheDayPushSetting? = null,
    val relatedAuctions: List<Lot>? = null,
    val partnerInfo: PartnerInfoResponse? = null,
    val extra: ExtrasResponse?,
    val isPhysical: Boolean?,
    val upgrades: List<Upgrade>?
) {
    @JsonClass(generateAdapter = true)
    data class Lot(
        val product: Product,
        val productId: String? = null,
        val canonicalUrl: String? = null,
        val lastWonBid: LastWonBid? = null,
        val surcharges: List<Surcharge>? = null,
        val lotId: String,
        val categoryTree: CategoryTree? = null,
        val childCategories: List<CategoryTree>? = null,
        val tsExpires: Date,
        val tsEmbargo: Date?,
        val url: String,
        val highestBidAmount: Int? = null,
        val fastBids: List<Int>?
    )

    @JsonClass(generateAdapter = true)
    data class LastWonBid(
        val bidAmount: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class HighestBid(
        val bidTime: String? = null,
        val bidder: Customer? = null,
        val price: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class AuctionOfTheDayPushSetting(
        val enabled: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class Upgrade(
        val productTitle: String,
        val stockIsAvailable: Boolean
    )
}
