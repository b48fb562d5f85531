package com.brasario.components.ui.spinwheel

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ContentViewBinding
import com.brasario.components.R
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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val wheel = SpinWheelComponent(activity, null)
        activity.setContentView(wheel)
        // The app's binding mapper comes with the program's start: the wheel's layout is bound here as it binds it.
        val card = wheel.getChildAt(0)
        val animation = card.findViewById<View>(R.id.spin_wheel_animation)
        val surface = card.findViewById<View>(R.id.spin_wheel_clickable_surface)
        wheel.binding = ContentViewBinding(null, card, animation, surface, card.findViewById(R.id.spin_wheel_label), card.findViewById(R.id.spin_wheel_icon))
        var spins = 0
        wheel.onSpinNowClicked = SuspendFunction2 { _, _ -> spins++ }

        // 40 of 100 used up: the bar fills 40 % and 60 remain; spin-now stays off.
        wheel.animateSpin(40, 100, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(activity.getString(R.string.wheel_label_with_value, 60), wheel.binding.textLabel.text.toString())
        assertEquals(0.4f, (animation.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0.001f)
        surface.performClick()
        assertEquals(0, spins)

        wheel.animateSpin(100, 100, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(activity.getString(R.string.wheel_label_no_value), wheel.binding.textLabel.text.toString())
        assertEquals(1f, (animation.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth, 0.001f)
        surface.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, spins)
    }
}
