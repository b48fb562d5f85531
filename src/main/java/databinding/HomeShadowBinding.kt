package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The shadow under the home screen's app bar: a single view. */
class HomeShadowBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HomeShadowBinding = HomeShadowBinding(view)
    }
}
