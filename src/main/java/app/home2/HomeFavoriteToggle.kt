@file:JvmName("HomeFavoriteToggle")

package app.home2

import androidx.lifecycle.viewModelScope
import app.auction.mapper.Auction
import app.auction.mapper.AuctionType
import app.auction.mapper.AuctionProduct
import app.favorites.EmailSuccessResult
import app.favorites.ErrorResult
import com.brasario.models.auction.AuctionMini
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import stream.AuctionStreamSource
import stream.refreshAuction

/**
 * A home row's heart: the favourites toggler (the graph's FeatureAdapter 13) marks the auction as a
 * favourite, or no longer; once stored the home page is loaded again, a missing login and a refusal
 * are the screen's messages.
 */
fun toggleHomeFavorite(viewModel: HomeViewModel, favorites: AuctionStreamSource, auction: AuctionMini) {
    val lot = Auction(
        auction.lotId, auction.title, auction.images.orEmpty(), auction.promoLabel, auction.erpProductId,
        auction.productId, auction.highestBid, auction.expireTime, auction.path, AuctionType.AUCTION, auction.favorite,
        AuctionProduct(id = auction.productId, name = auction.title, categoryName = auction.categoryName),
        false, emptyList<Any>(), false, auction.theme, auction.categoryName, null,
    )
    viewModel.viewModelScope.launch {
        favorites.refreshAuction(lot, auction.favorite != true, { viewModel.refresh() },
            { viewModel.messages.value = R.string.favorite_login_required },
            { result ->
                viewModel.messages.value = when {
                    result == EmailSuccessResult -> R.string.favorites_limit_reached
                    else -> (result as? ErrorResult)?.message ?: R.string.error_message
                }
            })
    }
}
