/*
 * Turns scorecard API responses into the app's own models. ScorecardRepository holds one
 * ScorecardApiService, and each suspend method makes a single call and maps its data field. The
 * methods share no state, so they can be called in any order. They differ on missing data:
 * fetchScorecard throws, fetchPrizeBanners returns an empty list and updatePreferences returns
 * false.
 */
package scorecard

import com.brasario.models.common.api.asImage
import com.brasario.models.user.gamification.scorecard.Badge
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesRequest
import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService

class ScorecardRepository(private val scorecardApiService: ScorecardApiService) {

    suspend fun fetchScorecard(): Scorecard {
        // A null data field throws IllegalStateException through error(), so callers must catch it
        // or let it propagate.
        val scorecardResponse = scorecardApiService.getScoreCard().data
            ?: error("Expected data was null")
        val facts = scorecardResponse.facts.map { fact ->
            Fact(
                name = fact.name,
                icon = fact.icon,
                count = fact.count,
                description = fact.description,
                value = fact.value,
                amount = fact.amount
            )
        }
        // Badge is the imported models class; each field is copied one to one, so the list keeps
        // the response's order.
        val achievements = scorecardResponse.badges.map { badge ->
            Badge(
                id = badge.id,
                name = badge.name,
                description = badge.description,
                animation = badge.animation,
                points = badge.points,
                achieved = badge.achieved,
                seen = badge.seen
            )
        }
        // Unknown status ids fall back to NONE
        val scorecardStatus =
            ScorecardStatus.entries.find { it.id == scorecardResponse.status }
                ?: ScorecardStatus.NONE

        // The response's rewardBalance is stored under the name rewards.
        return Scorecard(
            statusBalance = scorecardResponse.statusBalance,
            rewards = scorecardResponse.rewardBalance,
            gamePrice = scorecardResponse.gamePrice,
            canSpinWheel = scorecardResponse.canSpinWheel,
            facts = facts,
            achievedBadges = scorecardResponse.achievedBadges,
            totalBadges = scorecardResponse.totalBadges,
            badges = achievements,
            notificationsEnabled = scorecardResponse.notificationsEnabled,
            status = scorecardStatus
        )
    }

    suspend fun fetchPrizeBanners(): List<ScorecardPrizeBanner> {
        // Null data gives an empty list rather than an error, so an empty result can mean either
        // no banners or no data.
        val responseData = scorecardApiService.getPrizeBanners().data ?: emptyList()
        return responseData.map { banner ->
            ScorecardPrizeBanner(
                bannerImage = banner.prizeImage.asImage(),
                title = banner.prizeTitle
            )
        }
    }

    suspend fun updatePreferences(request: UpdatePreferencesRequest): Boolean {
        val response = scorecardApiService.updatePreferences(request)
        // Only an explicit true counts as success; null data, null success or false all return
        // false.
        return response.data?.success == true
    }
}
