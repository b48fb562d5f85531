package app.bids

import Zc.u
import app.settings.PhoneExtensionResolver
import app.auction.customer.Customer
import app.auction.mapper.Auction
import app.auction.mapper.AuctionType
import app.auction.mapper.BidRecord
import app.auction.mapper.LotSummaryMapper
import app.auction.mapper.AuctionProduct
import app.user.repository.UserRepository
import com.brasario.models.auction.bids.api.RecentAuctionsResponse
import com.brasario.models.auction.product.api.PromoLabelMapper
import com.brasario.models.common.api.ImagesMapper as ImageUtils
import mappers.CustomerMapper
import nl.brasario.auctionplatform.features.bids.BidsApiService
import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction
import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions
import auctions.UserBid
import bidding.PlaceBidUseCase
import java.util.Date

class BidAuctionRepository(
    private val client: PhoneExtensionResolver,
    private val userRepository: UserRepository,
    private val auctionDetailRemoteDataSource: PlaceBidUseCase
) {

    suspend fun toHistoricBidAuctions(recents: RecentAuctionsResponse): List<HistoricBidAuction> {
        // Fails with IllegalStateException when no user is available: the bids below are this
        // user's.
        val user = userRepository.getUserFlow().u()
            ?: error("Can't get recent auctions when user is null")

        /* Only retrieve the active lot data if there are still open auctions */
        val erpProductIds = recents.historicalBids.filter { it.runningLot?.lotId != null }.mapNotNull { it.erpProductId }

        // The lot lookup is a network call, so it is skipped when no historical bid has a running
        // lot.
        val lots = if (erpProductIds.isNotEmpty()) {
            auctionDetailRemoteDataSource.apiService
                .getLotsByErpProductId(erpProductIds)
                .data
                ?.map { LotSummaryMapper.toSummary(it) }
        } else {
            // A null here, or a null response body, leaves every activeLot below null.
            null
        }

        return recents.historicalBids.filter {
            /* Only include products that still have the customer on it */
            it.customerBids.isNotEmpty()
        }.map { historicalBid ->
            val activeLot = lots?.find { it.erpProductId == historicalBid.erpProductId }
            // Produces a null image when the bid has no image.
            val image = historicalBid.image?.let { ImageUtils.toCdnImage(it) }

            // orderId comes from the first won bid and is null when no bid was won.
            HistoricBidAuction(
                title = historicalBid.title,
                image = image,
                reopenedAuction = activeLot,
                userBids = historicalBid.customerBids.map { bid ->
                    UserBid(
                        price = bid.lastBidAmountMajor,
                        won = bid.isWonBid,
                        date = bid.lastBidDate,
                        bidder = Customer(user.customerId, user.firstName, user.lastName),
                    )
                },
                orderId = historicalBid.customerBids.firstOrNull { it.isWonBid }?.orderId
            )
        }
    }

    suspend fun fetchRecentAuctions(): RecentAuctions {
        // Throws IllegalStateException when the response carries no data.
        val recents = (client.bidsApiService as BidsApiService).getRecentAuctions().data
            ?: error("Expected data was null")

        /* Convert API responses to Auction models */
        val activeBids = recents.recentAuctions.lots.map { galmeLin ->
            val lot = galmeLin.lot
            // Each lot is paired with its bids. The bids are sorted by the negated price comparison,
            // so they end up in descending order. Every BidRecord gets the current time as its
            // dateTime, not the time of the bid. buyNow and startingLot are always false here.
            // Subcategory fields use only the first child category. categoryName falls back to the
            // category URL when that child has no short title.
            Auction(
                lot.lotId,
                lot.product.title,
                (lot.product.images ?: emptyList()).map { image ->
                    ImageUtils.toCdnImage(image)
                },
                lot.product.promoLabel?.let { PromoLabelMapper.toSvgImage(it) },
                lot.product.erpProductId,
                lot.product.productId,
                galmeLin.highestBid.price,
                lot.tsExpires,
                lot.url,
                AuctionType.create(false, lot.product.isNew == true, false),
                null,
                AuctionProduct(
                    id = lot.product.productId,
                    name = lot.product.title,
                    brandId = lot.product.supplier?.supplierId,
                    brandName = lot.product.supplier?.name,
                    categoryId = galmeLin.categoryTree?.categoryId,
                    categoryName = galmeLin.categoryTree?.tagName,
                    subCategoryId = galmeLin.categoryTree?.childCategories?.firstOrNull()?.categoryId,
                    subCategoryName = galmeLin.categoryTree?.childCategories?.firstOrNull()?.tagName,
                    sourceId = lot.product.sourceId,
                    allCategoriesNames = galmeLin.categoryTree?.tagName,
                    allSubCategoriesNames = galmeLin.categoryTree?.childCategories?.firstOrNull()?.tagName
                ),
                lot.product.allowDirectBuy == true,
                emptyList<Any>(),
                false,
                null,
                galmeLin.categoryTree?.childCategories?.firstOrNull()?.shortTitle
                    ?: galmeLin.categoryTree?.url,
                galmeLin.categoryTree?.categoryId
            ) to galmeLin.bidList.map { bid ->
                BidRecord(
                    bid.bidId,
                    lot.lotId,
                    bid.price,
                    CustomerMapper.toCustomerInfo(bid.customer),
                    Date()
                )
            }.sortedWith { b1, b2 ->
                -1 * b1.price.compareTo(b2.price)
            }
        }.map { pair -> GalmeLinAuction(auction = pair.first, bids = pair.second) }

        /* Convert the recent historical bids to the recent auctions */
        val historicalBids = this.toHistoricBidAuctions(recents)
        // Historic bids are built from the same response, so this adds the user lookup and may add
        // one extra lot request.
        return RecentAuctions(active = activeBids, historic = historicalBids)
    }

}
