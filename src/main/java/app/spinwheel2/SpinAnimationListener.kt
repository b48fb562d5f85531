/*
 * Drives a wheel component's leading bar on every frame of a ValueAnimator: the animated Float
 * scales the bar's percent width, capped at full width, and the label and icon change according to
 * the fixed scaleFactor.
 */
package app.spinwheel2

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.brasario.components.R
import com.brasario.components.ui.spinwheel.SpinWheelComponent

class SpinAnimationListener (private val scaleFactor: Float,
                             private val startValue: Long,
                             private val decayAmount: Long,
                             private val wheel: SpinWheelComponent): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        with (wheel) {
            val decayValue = animator.animatedValue as Float
            val newScale = decayValue * scaleFactor
            // Example: startValue 100, decayAmount 50 and animated value 0.4 give 100 - 20.0 =
            // 80.0, shown as 80; toInt truncates toward zero.
            val newValue : Int = (startValue - (decayAmount * decayValue)).toInt()
            val layoutParams = binding.leadingView.layoutParams as ConstraintLayout.LayoutParams
            // With scaleFactor 2 and animated value 0.6 the width would be 1.2, so it is clamped
            // to 1.0.
            layoutParams.matchConstraintPercentWidth = if (newScale < 1.0f) newScale else 1.0f
            binding.leadingView.layoutParams = layoutParams
            if (scaleFactor < 1.0f) {
                //Set text to the new value
                binding.textLabel.text = context.getString(R.string.wheel_label_with_value, newValue)

                binding.iconView.animate().alpha(1f)
            } else {
                //Set text to the label without a value
                binding.textLabel.text = context.getString(R.string.wheel_label_no_value)

                binding.iconView.animate().alpha(0f)
            }
        }
    }
}
