package mapping

import app.continuation.fetch.toBanner
import banners.Banner
import com.brasario.models.auction.banner.api.BannerResponse

/** Turns the server's banners into the app's. */
object BannerMapper {
    @JvmStatic
    fun toTextBanner(response: BannerResponse): Banner = response.toBanner()
}
