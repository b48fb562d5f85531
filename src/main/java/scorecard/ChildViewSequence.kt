package scorecard

import android.view.View
import android.view.ViewGroup

// This view followed by all of its descendants
fun View.ChildViewSequence(): Sequence<View> {
    return sequence {
        yield(this@ChildViewSequence)
        // A plain view has no children, so the sequence ends after the view itself.
        if (this@ChildViewSequence !is ViewGroup) return@sequence
        yieldAll(this@ChildViewSequence.RecursiveViewSequence())
    }
}
