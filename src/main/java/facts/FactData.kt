package facts

import com.brasario.models.common.SvgImage

/**
 * What a fact row shows: its points as label, an icon, a description, and the most points per
 * action (shown only when there is one) and from which the action counts.
 */
data class FactData(
    val label: Int,
    val iconResId: SvgImage,
    val description: String?,
    val max: Int?,
    val actionMax: Int?,
)
