package app.ui.binding

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import rootbinding.RootBinding

/** View binding of a badge row (view_badge): its animation, name, description and points. */
class ViewBadgeBinding(
    private val rootView: ConstraintLayout,
    @JvmField val badgeAnimation: LottieAnimationView,
    @JvmField val badge: ViewGroup,
    @JvmField val badgeName: TextView,
    @JvmField val description: TextView,
    @JvmField val points: TextView,
) : RootBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
