package app.recycler

import adapters.NotificationAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the list out in a grid of [spanCount] columns; the rows of a group adapter take the
 * columns their items ask for (all of them unless they say otherwise).
 */
fun RecyclerView.setupGridLayout(spanCount: Int) {
    val groups = adapter as? NotificationAdapter
    layoutManager = GridLayoutManager(context, spanCount).apply {
        if (groups != null) {
            groups.spanCount = spanCount
            spanSizeLookup = groups.spanSizeLookup
        }
    }
}
