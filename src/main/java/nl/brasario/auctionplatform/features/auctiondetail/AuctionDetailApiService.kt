/*
 * Retrofit endpoint declarations for auction details. They cover lookups by lot, ERP product or
 * product id, previews, related lots and the current deal, plus POST calls for placing bids,
 * direct buys and buyLaughingSecond. Retrofit generates the implementation, and each method is a
 * suspend function that callers invoke from a coroutine. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates the service.
 */
package nl.brasario.auctionplatform.features.auctiondetail

import com.brasario.models.auction.api.AuctionDetailResponse
import com.brasario.models.auction.api.BuyLaughingSecondRequest
import com.brasario.models.auction.api.DirectBuyRequest
import com.brasario.models.auction.api.DirectBuyResponse
import com.brasario.models.auction.api.PlaceBidRequest
import com.brasario.models.auction.api.PlacedBidResponse
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generic types in the Java signatures that Retrofit reads by
 * reflection.
 */
@JvmSuppressWildcards
internal interface AuctionDetailApiService {
    @JvmSuppressWildcards
    @GET("auctions")
    suspend fun getAuctionDetail(
        @Query("lotId") lotId: String
    ): HammerObjectResponse<AuctionDetailResponse>

    /**
     * Uses the same path as the lotId overload and differs only in its query parameters; Retrofit
     * leaves out a query parameter whose value is null, so productId may be omitted.
     */
    @JvmSuppressWildcards
    @GET("auctions")
    suspend fun getAuctionDetail(
        @Query("erpProductId") erpProductId: String,
        @Query("productId")  productId: String?,
    ): HammerObjectResponse<AuctionDetailResponse>

    @JvmSuppressWildcards
    @GET("auctions/preview")
    suspend fun getAuctionDetailPreview(
        @Query("productId") productId: String,
        @Query("supplierId")  supplierId: String,
    ): HammerObjectResponse<AuctionDetailResponse>

    /**
     * Retrofit repeats the erpProductId query parameter once for each list element.
     */
    @GET("auctions/lotsByErpProductId")
    suspend fun getLotsByErpProductId(
        @Query("erpProductId") erpProductIds: List<String>
    ): HammerListResponse<AuctionDetailResponse.Lot>

    @GET("auctions/related-auctions")
    suspend fun getRelatedAuctions(
        @Query("productId") productId: String
    ): HammerListResponse<AuctionDetailResponse.Lot>

    @GET("auctions/lotsByProductId")
    suspend fun getLotsByProductId(
        @Query("productId") productIds: List<String>
    ): HammerListResponse<AuctionDetailResponse.Lot>

    @POST("auctions/buyLaughingSecond")
    suspend fun buyLaughingSecond(
        @Body request: BuyLaughingSecondRequest
    ): HammerResponse

    @GET("auctions/currentDeal")
    suspend fun getCurrentDeal(): HammerObjectResponse<AuctionDetailResponse>

    @POST("auctions/placeBid")
    suspend fun placeBid(
        @Body request: PlaceBidRequest
    ): HammerObjectResponse<PlacedBidResponse>

    @POST("auctions/directBuy")
    suspend fun directBuy(
        @Body request: DirectBuyRequest
    ): HammerObjectResponse<DirectBuyResponse>

}
