/*
 * Declares a suspending Retrofit call that fetches the text banners for one placement, sent as the
 * placement query parameter.
 */
package nl.brasario.auctionplatform.banner

import com.brasario.models.auction.banner.api.BannerResponse
import com.brasario.models.common.api.HammerListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApiService {
    /** The text banners of a placement. */
    @GET("banners/text")
    suspend fun getTextBanner(@Query("placement") placement: String): HammerListResponse<BannerResponse>
}
