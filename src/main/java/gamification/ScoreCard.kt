package gamification

/**
 * The user's scorecard: points, rank, and the spin wheel's state (whether a spin is possible and
 * the wheel's two values that it is set up with).
 */
data class ScoreCard(
    @JvmField val points: Long,
    @JvmField val rank: ScoreRank,
    @JvmField val canSpin: Boolean,
    @JvmField val wheelPrizes: Long,
    @JvmField val wheelResult: Long,
)
