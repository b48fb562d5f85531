package gamification

/** The user's rank on the scorecard; the first, champion, has its own label and icon. */
enum class ScoreRank { CHAMPION, PLAYER }
