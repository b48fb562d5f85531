package app.list

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/**
 * The settings of a row of a card made of rows: [separation] is the space below the row (a
 * dimension resource), [rowPadding] its padding, [clipToOutline] the background that gives the
 * card's rounded outline at this row, and [separationJustification] whether a divider follows it.
 */
fun ComponentSettings(
    @DimenRes separation: Int?,
    rowPadding: Margins?,
    @DrawableRes clipToOutline: Int?,
    separationJustification: Boolean,
): ComponentSettings = ComponentSettings(
    rowPadding,
    separation?.let { Margins(null, null, null, it) },
    clipToOutline,
    separationJustification,
    null as Int?,
)
