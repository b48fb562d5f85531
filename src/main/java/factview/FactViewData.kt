package factview

import com.brasario.models.common.SvgImage

/** What the header row of a scorecard fact shows: its icon, and its title, text and caption. */
data class FactViewData(
    val icon: SvgImage,
    val id: String,
    val title: String,
    val text: String,
    val caption: String,
)
