/*
 * Packs several one-argument functions into one class and picks the behaviour by kind, with the
 * companion holding one shared instance for each kind from 0 to 10. Kinds 3 to 8 cast the argument
 * to ScrollMeasure and build a DeleteAroundCursor. Backward spans go in its first argument and
 * forward spans in its second, measured from the selection to a text break, stop or boundary. Kind
 * 9 rebuilds a ScrollPosition from a list. Kinds 0 to 2 and any unlisted kind return Unit.
 */
package ui.scroll

import app.ui.lambdas.Orientation

/**
 * Single-argument lambdas selected by [kind]: no-op callbacks, mappers
 * from a [ScrollMeasure] to the text to delete around the cursor, and
 * the restorer of a [ScrollPosition] from its saved list.
 */
class ScrollOffsetMapper(
    arity: Int,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(arity), Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> kotlin.Unit
        1 -> kotlin.Unit
        2 -> kotlin.Unit
        3 -> {
            val measure = p1 as ScrollMeasure
            val start = measure.selection.toInt()
            val read = measure.content.text
            val end = measure.selection.toInt()
            // Spans back to the preceding break. For example, selection 10 with a break at 4 gives
            // DeleteAroundCursor(6, 0).
            DeleteAroundCursor(start - TextBreaks.precedingBreak(end, read), 0)
        }
        4 -> {
            val measure = p1 as ScrollMeasure
            val read = measure.content.text
            val cutoff = TextBreaks.followingBreak(measure.selection.toInt(), read)
            // A result of -1 means there is no following break, so null is returned. Otherwise
            // selection 3 with a break at 8 gives DeleteAroundCursor(0, 5).
            if (cutoff == -1) null
            else DeleteAroundCursor(0, cutoff - measure.selection.toInt())
        }
        5 -> {
            val measure = p1 as ScrollMeasure
            // This return leaves invoke itself, so a missing stop yields null instead of a
            // deletion.
            val seventhIndex = measure.previousStop() ?: return null
            DeleteAroundCursor(measure.selection.toInt() - seventhIndex.toInt(), 0)
        }
        6 -> {
            val measure = p1 as ScrollMeasure
            val eighthIndex = measure.nextStop() ?: return null
            DeleteAroundCursor(0, eighthIndex.toInt() - measure.selection.toInt())
        }
        7 -> {
            val measure = p1 as ScrollMeasure
            val fifthIndex = measure.previousBoundary() ?: return null
            DeleteAroundCursor(measure.selection.toInt() - fifthIndex.toInt(), 0)
        }
        8 -> {
            val measure = p1 as ScrollMeasure
            val sixthIndex = measure.nextBoundary() ?: return null
            DeleteAroundCursor(0, sixthIndex.toInt() - measure.selection.toInt())
        }
        9 -> {
            // Expects a Float scale first and a Boolean vertical flag second. Any other shape
            // throws on the casts.
            val (scale, isVertical) = p1 as kotlin.collections.List<*>
            val orientation = if (isVertical as Boolean) Orientation.Vertical else Orientation.Horizontal
            ScrollPosition(orientation, scale as Float)
        }
        else -> kotlin.Unit
    }

    companion object {
        val identityStartA: ScrollOffsetMapper = ScrollOffsetMapper(1, 0)

        val identityStartB: ScrollOffsetMapper = ScrollOffsetMapper(1, 1)

        val identityStartC: ScrollOffsetMapper = ScrollOffsetMapper(1, 2)

        val scrollOffsetStart: ScrollOffsetMapper = ScrollOffsetMapper(1, 3)

        val scrollOffsetEnd: ScrollOffsetMapper = ScrollOffsetMapper(1, 4)

        val scrollOffsetRange: ScrollOffsetMapper = ScrollOffsetMapper(1, 5)

        val verticalStartOffset: ScrollOffsetMapper = ScrollOffsetMapper(1, 6)

        val verticalEndOffset: ScrollOffsetMapper = ScrollOffsetMapper(1, 7)

        val horizontalStartOffset: ScrollOffsetMapper = ScrollOffsetMapper(1, 8)

        /**
         * This is kind 9, the ScrollPosition restorer.
         */
        val horizontalEndOffset: ScrollOffsetMapper = ScrollOffsetMapper(1, 9)

        /**
         * Kind 10 falls through to else and returns Unit.
         */
        val directionLayout: ScrollOffsetMapper = ScrollOffsetMapper(1, 10)
    }
}
