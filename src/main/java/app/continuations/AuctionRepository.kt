/*
 * Wraps the remote auction API: each method calls the data source's apiService (or, for bids, the
 * data source's own placeBid), takes the response's data, and either returns a field of it or maps
 * it to a lot detail or summary. A null data payload becomes an IllegalStateException via error(),
 * so callers get either a value or a throw. No state is kept besides the data source.
 */
package app.continuations

import app.auction.mapper.toLotDetail
import app.auction.mapper.toSummary
import bidding.PlaceBidUseCase
import com.brasario.models.auction.api.BuyLaughingSecondRequest
import com.brasario.models.auction.api.DirectBuyRequest

class AuctionRepository(private val remoteDataSource: PlaceBidUseCase) {

    suspend fun buyLaughingSecond(lotId: String) =
        remoteDataSource.apiService.buyLaughingSecond(BuyLaughingSecondRequest(lotId))

    suspend fun directBuy(lotId: String, productId: String): String {
        val response = remoteDataSource.apiService.directBuy(
            DirectBuyRequest(
                lotId = lotId,
                productId = productId
            )
        )
        val responseData = response.data
        // Throws when either the data or its lotId is null.
        return responseData?.lotId ?: error("Expected data was null")
    }

    // A preview token loads the preview of the auction instead of the regular detail.
    suspend fun loadAuctionDetail(auctionId: String, lotId: String?, previewToken: String?) =
        if (previewToken != null) {
            // The elvis below covers the whole if-expression, so null data from either branch
            // throws; the boolean passed to toLotDetail is true only for the preview.
            remoteDataSource.apiService.getAuctionDetailPreview(auctionId, previewToken).data?.toLotDetail(
                true
            )
        } else {
            remoteDataSource.apiService.getAuctionDetail(auctionId, lotId).data?.toLotDetail(
                false
            )
        } ?: error("Expected data is null")

    suspend fun getAuctionDetail(auctionId: String) =
        remoteDataSource.apiService.getAuctionDetail(auctionId).data?.toLotDetail(false) ?: error("Expected data is null")

    /**
     * An empty id list returns an empty list without any network call.
     */
    suspend fun getLotsByErpProductId(erpIds: List<String>) =
        if (erpIds.isEmpty()) emptyList()
        else remoteDataSource.apiService.getLotsByErpProductId(erpProductIds = erpIds)
            .let {
                it.data ?: error("Expected data was null")
            }
            .map { it.toSummary() }

    suspend fun getLotsByProductId(ids: List<String>)
        = remoteDataSource.apiService.getLotsByProductId(ids).let { it.data ?: error("Expected data was null") }
        .map { it.toSummary() }

    suspend fun getCurrentDeal() = remoteDataSource.apiService.getCurrentDeal().data?.toLotDetail(false) ?: error("Expected data is null")

    suspend fun getRelatedAuctions(auctionId: String)
        = remoteDataSource.apiService.getRelatedAuctions(auctionId).let { it.data ?: error("Expected data was null") }
        .map{ it.toSummary() }

    /**
     * Returns only the new bid's id.
     */
    suspend fun placeBid(lotId: String, amount: Int, maxBid: Int?) =
        remoteDataSource.placeBid(lotId, amount, maxBid).data?.bidId ?: error("Expected data was null")
}
