/*
 * Binds the home header by finding its scroll-to-top button below the given root.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import nl.brasario.auctionplatform.R

/** The home screen's header: its button that scrolls the list back to the top. */
class HomeHeaderBinding(private val rootView: View, @JvmField val scrollToTopButton: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HomeHeaderBinding {
            // findChildViewById searches the root's descendants, not the root itself. If the
            // button is absent, bind throws with the missing id's resource name instead of
            // returning a binding with a null field.
            val button = ViewBindings.findChildViewById<View>(view, R.id.scroll_to_top_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scroll_to_top_button))
            return HomeHeaderBinding(view, button)
        }
    }
}
