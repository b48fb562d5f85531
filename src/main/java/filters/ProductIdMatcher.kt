package filters

import app.auction.mapper.AuctionDetail
import com.brasario.models.common.user.User
import fetch.FavoritesStore
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult
import nl.brasario.auctionplatform.features.auctiondetail.model.copy

/**
 * Whether the shown product ([erpProductId]) is one of the user's favourites (kind 1): the
 * result's detail takes it (none for a guest, who has no favourites).
 */
class ProductIdMatcher(private val erpProductId: String, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(result: Any?, user: Any?, favorites: Any?): Any? {
        if (kind != 1) throw UnsupportedOperationException("ProductIdMatcher kind $kind")
        val detail = result as AuctionDetailResult
        val favorite = (user as User?)?.let { erpProductId in (favorites as FavoritesStore).loadFavorites(it.customerId) }
        if (favorite == detail.auctionDetail.favorite) return detail
        return detail.copy(AuctionDetail.copy(detail.auctionDetail, null, null, null, false, favorite, 1048576 or 4194304 or 536870912, 8))
    }
}
