package gamification

/** A fact of the user's scorecard as its header row shows it: its icon (an svg path) and texts. */
data class Fact(
    @JvmField val id: String,
    @JvmField val svg: String,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val caption: String,
)
