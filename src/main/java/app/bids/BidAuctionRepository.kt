package app.bids

import Zc.u
import app.settings.PhoneExtensionResolver
import app.auction.mapper.Auction
import app.auction.mapper.AuctionTypes
import app.auction.mapper.BidRecord
import app.auction.mapper.BidderBid
import app.auction.mapper.LotSummaryMapper
import app.auction.mapper.Product2
import app.user.repository.UserRepository
import com.brasario.models.auction.bids.api.RecentAuctionsResponse
import com.brasario.models.auction.product.api.PromoLabelMapper
import com.brasario.models.common.api.ImageUtils
import customer.CustomerName
import mapping.CustomerMapper
import nl.brasario.auctionplatform.features.bids.BidsApiService
import nl.brasario.auctionplatform.features.bids.model.GalmeLinAuction
import nl.brasario.auctionplatform.features.bids.model.HistoricBidAuction
import nl.brasario.auctionplatform.features.bids.model.RecentAuctions
import app.collections2.q1
import app.collections2.r1
import bidding.PlaceBidUseCase
import java.util.Date

class BidAuctionRepository(
    private val client: PhoneExtensionResolver<BidsApiService>,
    private val userRepository: UserRepository,
    private val auctionDetailRemoteDataSource: PlaceBidUseCase
) {

    suspend fun toHistoricBidAuctions(recents: RecentAuctionsResponse): List<HistoricBidAuction> {
        // Fails with IllegalStateException when no user is available. Every bidder built below is
        // this user.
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
                lot = activeLot,
                bidders = historicalBid.customerBids.map { bid ->
                    BidderBid(
                        lotId = bid.lotId,
                        bidPrice = bid.lastBidAmountMajor,
                        bidder = CustomerName(
                            customerId = user.customerId,
                            firstName = user.firstName,
                            lastName = user.lastName
                        ),
                        bidDate = bid.lastBidDate,
                        isWinner = bid.isWonBid,
                    )
                },
                orderId = historicalBid.customerBids.firstOrNull { it.isWonBid }?.orderId
            )
        }
    }

    suspend fun fetchRecentAuctions(): RecentAuctions {
        // Throws IllegalStateException when the response carries no data.
        val recents = client.bidsApiService.getRecentAuctions().data
            ?: error("Expected data was null")

        /* Convert API responses to Auction models */
        val activeBids = recents.recentAuctions.lots.map { galmeLin ->
            val lot = galmeLin.lot
            // Each lot is paired with its bids. The bids are sorted by the negated comparison, so
            // they end up in descending order. Every BidRecord gets the current time as its
            // dateTime, not the time of the bid. buyNow and startingLot are always false here.
            // Subcategory fields use only the first child category. categoryName falls back to the
            // category URL when that child has no short title.
            Auction(
                id = lot.lotId,
                name = lot.product.title,
                images = (lot.product.images ?: emptyList()).map { image ->
                    ImageUtils.toCdnImage(image)
                },
                vendorLot = null,
                promoLabel = lot.product.promoLabel?.let { PromoLabelMapper.toSvgImage(it) },
                erpProductId = lot.product.erpProductId,
                productId = lot.product.productId,
                price = galmeLin.highestBid.price,
                dateExpired = lot.tsExpires,
                lotUrl = lot.url,
                auctionTypes = AuctionTypes.of(
                    buyNow = false,
                    isNew = lot.product.isNew == true,
                    startingLot = false
                ),
                category = null,
                product = Product2(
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
                allowDirectBuy = lot.product.allowDirectBuy == true,
                storeBrandLogos = emptyList(),
                categoryName = galmeLin.categoryTree?.childCategories?.firstOrNull()?.shortTitle
                    ?: galmeLin.categoryTree?.url,
                categoryId = galmeLin.categoryTree?.categoryId
            ) to galmeLin.bids.map { bid ->
                BidRecord(
                    id = bid.bidId,
                    lotId = lot.lotId,
                    price = bid.price,
                    customer = CustomerMapper.toCustomerName(bid.customer),
                    dateTime = Date()
                )
            }.r1().sortedWith { b1, b2 ->
                -1 * b1.compareTo(b2)
            }.q1()
        }.map { pair -> GalmeLinAuction(lot = pair.first, bids = pair.second) }

        /* Convert the recent historical bids to the recent auctions */
        val historicalBids = this.toHistoricBidAuctions(recents)
        // Historic bids are built from the same response, so this adds the user lookup and may add
        // one extra lot request.
        return RecentAuctions(activeBids = activeBids, historicBids = historicalBids)
    }

}
