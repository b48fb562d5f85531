package nl.brasario.auctionplatform.features.directbuy.model

import android.os.Parcelable
import com.brasario.models.auction.Price
import com.brasario.models.common.CdnImage
import kotlinx.parcelize.Parcelize

/**
 * Direct buy variant of a lot, holding the values shown on the direct buy screen.
 */
@Parcelize
data class DirectBuy(
    val lotId: String,
    val productId: String,
    val price: Price,
    val image: CdnImage?,
    val highestBidder: Boolean,
    val auctionPath: String,
    val surchargeText: String?,
) : Parcelable
