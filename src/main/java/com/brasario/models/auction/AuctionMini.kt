/*
 * Immutable Parcelable summary of an auction lot. @Parcelize generates the Parcel code from the
 * constructor, so every field crosses Parcels. images, favorite, promoLabel, theme and
 * categoryName may be null; all other fields are required.
 */
package com.brasario.models.auction

import L4.AuctionType
import com.brasario.models.common.CdnImage
import android.os.Parcelable
import com.brasario.models.common.SvgImage
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuctionMini(
    val lotId: String,
    val erpProductId: String,
    val productId: String,
    val title: String,
    val images: List<CdnImage>?,
    val favorite: Boolean?,
    val type: AuctionType,
    val promoLabel: SvgImage?,
    val expireTime: Date,
    val path: String,
    val highestBid: Int,
    val theme: String?,
    val categoryName: String?
) : Parcelable
