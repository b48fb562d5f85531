package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps [view]'s content clear of the system bars. [flags]: 1 adds the bottom bar's height to the
 * bottom padding, 2 lets the content scroll under that padding (no clipping).
 */
fun applyInsets(view: View, flags: Int) {
    val bottom = view.paddingBottom
    if (flags and 2 != 0 && view is ViewGroup) view.clipToPadding = false
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        if (flags and 1 != 0) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + bars.bottom)
        }
        insets
    }
}
