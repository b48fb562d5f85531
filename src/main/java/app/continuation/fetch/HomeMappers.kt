package app.continuation.fetch

import app.models.bid.ContinuingBid
import banners.Banner
import com.brasario.models.auction.banner.api.BannerResponse
import com.brasario.models.auction.home.api.ContinueBiddingResponse
import com.brasario.models.common.api.Images
import com.brasario.models.common.api.ImagesMapper

/** A lot the customer bid on, with its highest bid and who placed it. */
internal fun ContinueBiddingResponse.toContinueBidding() =
    ContinuingBid(
        lot.lotId,
        isHistoricalBid,
        lot.product.title,
        ImagesMapper.toCdnImage(lot.product.image),
        highestBid.price,
        highestBid.customer?.customerId,
        lot.tsExpires,
        lot.product.productId,
        lot.product.erpProductId,
        lot.url,
        false,
    )

/** A banner of the home page; a missing text is empty, and its images described by the title. */
internal fun BannerResponse.toBanner() =
    Banner(bannerId, title, text.orEmpty(), bannerUrl, images?.let { ImagesMapper.toCdnImage(Images(null, title, it)) })
