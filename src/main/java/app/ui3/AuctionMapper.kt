package app.ui3

import adapters.NotificationAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auction.mapper.Auction
import com.brasario.models.auction.AuctionMini
import com.brasario.models.common.CdnImage

/**
 * Base of the app's task executors (the main-thread and disk I/O executors of app.arch); under the
 * same name, the auction list helpers: an auction as the opened auction's summary, and a list laid
 * out as a grid.
 */
abstract class AuctionMapper {
    companion object {
        /** The auction as the summary the detail screen opens with; no bid yet counts as 0. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toAuctionMini(auction: Auction): AuctionMini = AuctionMini(
            auction.lotId,
            auction.erpProductId,
            auction.productId,
            auction.title,
            auction.images as List<CdnImage>,
            auction.favorite,
            L4.AuctionType.STANDARD,
            auction.promoLabel,
            auction.expireTime,
            auction.path,
            auction.highestBidAmount ?: 0,
            auction.theme,
            auction.categoryName,
        )

        /** Lays [list] out in [spanCount] columns; each item of the list's adapter takes the columns it asks for. */
        @JvmStatic
        fun applyGridLayout(list: RecyclerView, spanCount: Int) {
            val layoutManager = GridLayoutManager(list.context, spanCount)
            (list.adapter as? NotificationAdapter)?.let { adapter ->
                adapter.spanCount = spanCount
                layoutManager.spanSizeLookup = adapter.spanSizeLookup
            }
            list.layoutManager = layoutManager
        }
    }
}
