package scrollviews

import android.view.View
import androidx.core.widget.NestedScrollView

/** The dividers above and below a scroll view show while there is content to scroll to on their side. */
object ScrollDividers {
    @JvmStatic
    fun update(view: NestedScrollView?, top: View?, bottom: View?) {
        if (view == null) return
        top?.visibility = if (view.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        bottom?.visibility = if (view.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
    }
}
