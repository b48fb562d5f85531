package resource

import android.view.View
import android.widget.TextView

/**
 * A tap on a text whose links open through LinkMovementMethod: the link opens, and [onOpened] runs (the achievement
 * dialog closes). Kind 0 is the only kind the tree builds.
 */
class LinkClickListener(
    private val textView: TextView,
    private val kind: Int,
    private val onOpened: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onOpened()
    }
}
