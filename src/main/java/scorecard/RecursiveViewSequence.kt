package scorecard

import android.view.View
import android.view.ViewGroup

// Depth-first sequence of all descendants of this group, excluding the group itself
fun ViewGroup.RecursiveViewSequence(): Sequence<View> {
    // Built lazily, so children are read only as the sequence is iterated.
    return sequence {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            yield(view)
            if (view is ViewGroup) yieldAll(view.RecursiveViewSequence())
        }
    }
}
