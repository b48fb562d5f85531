package helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** View helpers of the components: text appearance and inflating a component's layout into it. */
object AuctionsByLocationHelper {
    @JvmStatic
    fun applyTextAppearance(textView: TextView, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }

    @JvmStatic
    fun setTextAppearance(textView: TextView, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }

    /**
     * Inflates layout into parent and hands onInflated what it asks for: the inflated root view, or
     * the data binding of the layout.
     */
    inline fun <reified T> inflate(parent: ViewGroup, layout: Int, onInflated: (T) -> Unit) {
        val inflater = LayoutInflater.from(parent.context)
        if (View::class.java.isAssignableFrom(T::class.java)) {
            val root = inflater.inflate(layout, parent, false)
            parent.addView(root)
            onInflated(root as T)
        } else {
            onInflated(DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, true) as T)
        }
    }
}
