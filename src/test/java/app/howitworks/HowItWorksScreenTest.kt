/*
 * Shows HowItWorksFragment in a bare FragmentActivity, with the binding classes for the screen and
 * for the spin-wheel component registered by hand through TestBinders. It then reads the share of
 * the wheel that is filled and the wheel's label. A full scorecard in the arguments fills the
 * wheel, and no scorecard falls back to the default one.
 */
package app.howitworks

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.ContentViewBinding
import app.ui.binding.FragmentHowItWorksBinding
import databinding.TestBinders
import java.time.Duration
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.howitworks.presentation.HowItWorksFragment
import nl.brasario.auctionplatform.features.gamification.scorecard.model.SpinTheWheelComponentConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The how-it-works screen shows the scorecard it is handed on the wheel, else the default one. */
@RunWith(RobolectricTestRunner::class)
class HowItWorksScreenTest {
    private fun show(scorecard: SpinTheWheelComponentConfig?): Pair<FragmentHowItWorksBinding, FragmentActivity> {
        // Both layouts are registered before the fragment is added, so its inflation finds them
        // and getBinding can return the screen's binding afterwards.
        TestBinders.register(R.layout.fragment_how_it_works, "layout/fragment_how_it_works_0") { FragmentHowItWorksBinding(it) }
        TestBinders.register(R.layout.component_spin_wheel) {
            ContentViewBinding(null, it, it.findViewById(R.id.spin_wheel_animation), it.findViewById(R.id.spin_wheel_clickable_surface),
                it.findViewById<TextView>(R.id.spin_wheel_label), it.findViewById<ImageView>(R.id.spin_wheel_icon))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Without a scorecard the bundle is empty, so the fragment finds no "scorecard" key at all
        // rather than a null value.
        val fragment = HowItWorksFragment().apply { arguments = if (scorecard == null) bundleOf() else bundleOf("scorecard" to scorecard) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Advances the main looper by three seconds, so work posted with delays up to then has run
        // before the width is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return DataBindingUtil.getBinding<FragmentHowItWorksBinding>(fragment.requireView())!! to activity
    }

    /**
     * The wheel's fill is the animation view's percent width within its ConstraintLayout.
     */
    private fun FragmentHowItWorksBinding.filled() =
        (spinWheel.findViewById<View>(R.id.spin_wheel_animation).layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth

    @Test
    fun theWheelShowsTheHandedScorecardElseTheDefaultOne() {
        // 400 of 400 points gives a share of 1, the full width.
        val (full, activity) = show(SpinTheWheelComponentConfig(400, 400, true))
        assertEquals(1f, full.filled(), 0.001f)
        assertEquals(activity.getString(R.string.wheel_label_no_value), full.spinWheel.findViewById<TextView>(R.id.spin_wheel_label).text.toString())

        // The default scorecard: 275 of the 400 points needed.
        val (default, _) = show(null)
        // 275 / 400 = 0.6875 of the width.
        assertEquals(275f / 400f, default.filled(), 0.001f)
    }
}
