/*
 * Binds the message screen by id. bind collects five children from the given root once, and
 * getRoot returns that root.
 */
package databinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.urbanairship.messagecenter.webkit.MessageWebView
import nl.brasario.auctionplatform.R

/** The view binding of the message screen (layout message_fragment). */
class MessageFragmentBinding(
    private val rootView: View,
    val messageWebView: MessageWebView,
    val errorView: View,
    val backButton: View,
    val fullScreenExitButton: View,
    val progressIndicator: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = MessageFragmentBinding(
            view,
            view.findViewById(R.id.message_web_view),
            view.findViewById(R.id.error_view),
            view.findViewById(R.id.back_button),
            view.findViewById(R.id.full_screen_exit_button),
            view.findViewById(R.id.progress_indicator),
        )
    }
}
