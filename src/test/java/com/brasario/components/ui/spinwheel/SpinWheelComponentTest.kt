/*
 * Checks the spin wheel's countdown by calling animateSpin with a used count and a total, letting
 * the animation run on the main looper, and then reading the label text and the leading view's
 * percent width. Clicks on the trailing view count as spin-now only after a full spin, and a
 * counter inside the listener records each one.
 */
package com.brasario.components.ui.spinwheel

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.ContentViewBinding
import com.brasario.components.R
import databinding.TestBinders
import functions.SuspendFunction2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpinWheelComponentTest {
    @Test
    fun aSpinCountsDownAndOnlyAFullOneAllowsSpinNow() {
        // The binder of the wheel's layout, as the components' mapper builds it.
        TestBinders.register(R.layout.component_spin_wheel) { view ->
            val views = ViewDataBinding.mapBindings(view, 5, null, ContentViewBinding.sViewsWithIds)
            // Views are taken from the mapBindings array by index: 1 and 4 become the leading and
            // trailing views, 3 the label and 2 the image, out of the 5 slots requested above.
            ContentViewBinding(null, view, views[1] as View, views[4] as View, views[3] as TextView, views[2] as ImageView)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val wheel = SpinWheelComponent(activity, null)
        activity.setContentView(wheel)
        // The leading view is the bar whose percent width follows progress; the trailing view is
        // the click target.
        val animation = wheel.binding.leadingView
        val surface = wheel.binding.trailingView
        var spins = 0
        // Each spin-now call bumps the counter; both arguments are ignored.
        wheel.onSpinNowClicked = SuspendFunction2 { _, _ -> spins++ }

        // 40 of 100 used up: the bar fills 40 % and 60 remain; spin-now stays off.
        wheel.animateSpin(40, 100, true)
        // Advances the looper by three seconds so the animation has finished before its end state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(activity.getString(R.string.wheel_label_with_value, 60), wheel.binding.textLabel.text.toString())
        // 40 used of 100 gives a percent width of 0.4.
        assertEquals(0.4f, (animation.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0.001f)
        surface.performClick()
        // A click while units remain does not call the listener.
        assertEquals(0, spins)

        wheel.animateSpin(100, 100, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // At 100 of 100 nothing remains, so the label switches to its no-value string.
        assertEquals(activity.getString(R.string.wheel_label_no_value), wheel.binding.textLabel.text.toString())
        assertEquals(1f, (animation.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0.001f)
        surface.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only after the full spin does the click reach the listener, and it does so exactly once.
        assertEquals(1, spins)
    }
}
