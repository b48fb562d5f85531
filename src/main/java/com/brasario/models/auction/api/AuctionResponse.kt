/*
 * Declares AuctionResponse and its nested image types, each marked so Moshi builds a JSON adapter
 * for it. lotId, productId, product, tsExpires and url have no default and must be present in the
 * JSON. Every other property falls back to null when its key is absent.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonClass

import com.brasario.models.auction.product.api.CategoryTree
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.Images

import java.util.Date

@JsonClass(generateAdapter = true)
public data class AuctionResponse(
    public val lotId: String,

    public val productId: String,

    public val product: Product,

    public val auctionImage: AuctionImage? = null,

    public val tsExpires: Date,

    public val url: String,

    public val highestBidAmount: Int? = null,

    public val additionalListingImage: Images? = null,

    public val normalUrl: String? = null,

    public val listingImage: ListingImage? = null,

    public val categoryTree: CategoryTree? = null,

    public val tsEmbargo: Date? = null
) {
  /**
   * An object without src still decodes, and src is then null.
   */
  @JsonClass(generateAdapter = true)
  public data class AuctionImage(
    public val src: String? = null
  )

  @JsonClass(generateAdapter = true)
  public data class ListingImage(
    public val src: String? = null
  )
}
