package app.norbevex

import alarm.AppComponentHolder
import app.norbevex.domain.AuctionsEmpty
import app.norbevex.domain.AuctionsInBounds
import app.norbevex.domain.AuctionsResult
import com.brasario.models.auction.category.Category
import com.brasario.models.auction.map.MapAuction
import com.brasario.models.common.api.Images
import com.google.android.gms.maps.model.LatLngBounds
import java.util.concurrent.CopyOnWriteArrayList
import nl.brasario.auctionplatform.features.map.AuctionsMapApiService
import com.brasario.models.common.api.ImagesMapper

/**
 * The map's auctions use case (the holder's first value is the map API): the auctions of
 * [category] inside [bounds], or [AuctionsEmpty] when there are none or no category is chosen.
 */
suspend fun AppComponentHolder.loadAuctionsInBounds(bounds: LatLngBounds, category: Category?): AuctionsInBounds {
    if (category == null) return AuctionsEmpty
    val response = (first as AuctionsMapApiService).getAuctionsInArea(
        bounds.southwest.latitude, bounds.southwest.longitude,
        bounds.northeast.latitude, bounds.northeast.longitude, category.id)
    val auctions = response.data.orEmpty().map {
        MapAuction(it.erpProductId.orEmpty(), it.productId, it.lotId, it.title, it.tsExpires, it.highestBidAmount,
            ImagesMapper.toCdnImage(Images(null, it.title, it.imageUrl)), it.latitude, it.longitude)
    }
    return if (auctions.isEmpty()) AuctionsEmpty else AuctionsResult(CopyOnWriteArrayList(auctions))
}
