/*
 * Gives ScorecardRepository a ScorecardApiService whose two read calls wrap fixed, possibly null,
 * values, and checks the objects it maps them to. The fixture's counts all differ, so each mapped
 * field can be traced to one source field, and its status string matches no known status to reach
 * the fallback. A null scorecard makes fetchScorecard throw IllegalStateException, while null
 * banners come back as an empty list.
 */
package scorecard

import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.Images
import com.brasario.models.user.gamification.scorecard.api.PrizeBannerResponse
import com.brasario.models.user.gamification.scorecard.api.ScorecardResponse
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesRequest
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesResponse
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The scorecard and prize banners as mapped from the API, with the repository's fallbacks. */
class ScorecardRepositoryTest {

    /**
     * updatePreferences throws, so any test that reaches it fails.
     */
    private class Service(
        val card: ScorecardResponse?,
        val banners: List<PrizeBannerResponse>?
    ) : ScorecardApiService {
        override suspend fun getScoreCard() = HammerObjectResponse(card)
        override suspend fun getPrizeBanners() = HammerListResponse(banners)
        override suspend fun updatePreferences(request: UpdatePreferencesRequest): HammerObjectResponse<UpdatePreferencesResponse> =
            throw UnsupportedOperationException()
    }

    /**
     * Every count differs: rewards of 12 can only come from rewardBalance, not statusBalance 40 or
     * gamePrice 30.
     */
    private val response = ScorecardResponse(
        statusBalance = 40, rewardBalance = 12, gamePrice = 30, totalBadges = 10, canSpinWheel = true,
        unseenBadges = 1, notificationsEnabled = false, achievedBadges = 3,
        facts = listOf(ScorecardResponse.Facts("bids", "Bids placed", "ic_bid", null, 7, 9)),
        badges = emptyList(), status = "NO_SUCH_STATUS"
    )

    @Test
    fun scorecardKeepsTheResponseCountsAndFallsBackToNoStatus() = runBlocking {
        val card = ScorecardRepository(Service(response, null)).fetchScorecard()
        assertEquals(12L, card.rewards)
        assertEquals(3, card.achievedBadges)
        assertEquals(10, card.totalBadges)
        // Fact orders its arguments differently from Facts: id, icon, the 7, title, the null, then
        // the 9.
        assertEquals(Fact("bids", "ic_bid", 7, "Bids placed", null, 9), card.facts.single())
        // An unknown status string maps to ScorecardStatus.NONE instead of failing.
        assertEquals(ScorecardStatus.NONE, card.status)
    }

    @Test
    fun missingScorecardThrowsWhileMissingBannersAreNone() = runBlocking {
        val repository = ScorecardRepository(Service(null, null))
        assertTrue(runCatching { repository.fetchScorecard() }.exceptionOrNull() is IllegalStateException)
        assertEquals(emptyList<ScorecardPrizeBanner>(), repository.fetchPrizeBanners())
    }

    @Test
    fun bannerImageTakesEveryVariant() = runBlocking {
        val image = mapOf("small" to Images.Image("s.png", 10, 10), "large" to Images.Image("l.png", 40, 30))
        // The scorecard is null here, which fetchPrizeBanners does not need.
        val banner = ScorecardRepository(Service(null, listOf(PrizeBannerResponse("Bike", image)))).fetchPrizeBanners().single()
        assertEquals("Bike", banner.title)
        // Each map entry becomes one variant in the map's insertion order, so small comes before
        // large.
        assertEquals(listOf("s.png", "l.png"), banner.bannerImage.variants.map { it.url })
    }
}
