package scorecard

import com.brasario.models.common.CdnImage
import com.brasario.models.user.gamification.scorecard.Badge

/** The user's scorecard as the repository maps it from the API's response. */
data class Scorecard(
    val statusBalance: Long,
    val rewards: Long,
    val gamePrice: Long,
    val canSpinWheel: Boolean,
    val facts: List<Fact>,
    val achievedBadges: Int,
    val totalBadges: Int,
    val badges: List<Badge>,
    val notificationsEnabled: Boolean,
    val status: ScorecardStatus
)

data class Fact(
    val name: String,
    val icon: String,
    val count: Int,
    val description: String,
    val value: Int?,
    val amount: Int
)

/** The scorecard's status by its API id; the code names no status but the fallback. */
enum class ScorecardStatus(val id: String) {
    NONE("NONE")
}

data class ScorecardPrizeBanner(val bannerImage: CdnImage, val title: String)
