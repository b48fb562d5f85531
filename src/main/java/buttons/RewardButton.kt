package buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The reward button: the user's points, shown in the text view of its layout once that is inflated into it. */
class RewardButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var pointsView: TextView? = null

    /** Shows [points]; with [animate] the text fades in. */
    fun showPoints(points: Int, animate: Boolean) {
        val view = pointsView ?: return
        view.text = points.toString()
        if (animate) {
            view.alpha = 0f
            view.animate().alpha(1f)
        }
    }
}
