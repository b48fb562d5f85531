/*
 * Describes recent auction lots as Moshi-readable classes: each entry pairs a lot with its highest
 * bid, its list of bids and an optional category tree.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonClass
import com.brasario.models.auction.product.api.CategoryTree
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.user.api.Customer
import java.util.Date

@JsonClass(generateAdapter = true)
data class RecentAuctions(
        val lots: List<LotWithBid>
) {
    @JsonClass(generateAdapter = true)
    data class LotWithBid(
            val highestBid: Bid,
            val bidList: List<Bid>,
            val lot: Lot,
            val categoryTree: CategoryTree? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Bid(
                val bidId: String,
                val customer: Customer,
                val price: Int
        )

        @JsonClass(generateAdapter = true)
        data class Lot(
                val lotId: String,
                val product: Product,
                val tsExpires: Date,
                val url: String
        )
    }
}
