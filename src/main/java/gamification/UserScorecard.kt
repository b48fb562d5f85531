package gamification

import com.brasario.models.common.user.User

/** A scorecard with the user it belongs to. */
data class UserScorecard(@JvmField val user: User, @JvmField val scoreCard: ScoreCard)
