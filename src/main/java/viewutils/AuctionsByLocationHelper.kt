package viewutils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** View helpers of the components: text appearance and inflating a component's layout into it. */
object AuctionsByLocationHelper {
    @JvmStatic
    fun applyTextAppearance(textView: TextView, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }

    /** Inflates layout into parent and hands the inflated root to onInflated. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, onInflated: (View) -> Unit) {
        val root = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        parent.addView(root)
        onInflated(root)
    }
}
