/*
 * Wraps an already inflated forced-update view. bind looks up the message and the button by id
 * once and keeps them with the root, so callers reach them as fields with no further lookups.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import nl.brasario.auctionplatform.R

/** View binding of the forced-update screen (forced_update_fragment): its message and update button. */
class ForcedUpdateFragmentBinding(
    private val rootView: View,
    @JvmField val message: TextView,
    @JvmField val button: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * A missing id fails here rather than later, because both view parameters are non-null.
         */
        @JvmStatic
        fun bind(view: View): ForcedUpdateFragmentBinding =
            ForcedUpdateFragmentBinding(view, view.findViewById(R.id.forced_update_message), view.findViewById(R.id.forced_update_button))
    }
}
