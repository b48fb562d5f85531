package nl.brasario.auctionplatform.features.partnerinfo

import com.brasario.models.auction.partnerinfo.api.PartnerInfoResponse
import com.brasario.models.common.api.HammerObjectResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PartnerInfoApiService {
    /**
     * creditorNumber fills a path segment, which Retrofit URL-encodes by default.
     */
    @GET("partnerService/{creditorNumber}")
    suspend fun getPartnerInformation(@Path("creditorNumber") creditorNumber: String)
    : HammerObjectResponse<PartnerInfoResponse>
}
