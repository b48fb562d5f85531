/*
 * Makes two SafeClickListener instances that share one LongRef holding the time of the last
 * accepted click, each with a 500 ms interval, so a click on one throttles the other. The clock
 * moves only through ShadowSystemClock. A click 400 ms after the accepted one is dropped, and one
 * at exactly 500 ms passes, so the boundary itself counts as allowed.
 */
package app.ui.resource

import android.os.SystemClock
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Clicks that come sooner than the interval after the last accepted one are dropped. */
@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest {
    @Test
    fun dropsClicksWithinTheIntervalAndSharesTheThrottle() {
        val view = View(ApplicationProvider.getApplicationContext())
        val clicked = mutableListOf<View>()
        val last = Ref.LongRef()
        // Accepted clicks are reported with this view, even though onClick receives null below.
        val first = SafeClickListener(last, 500L, View.OnClickListener { clicked.add(it) }, view)
        val second = SafeClickListener(last, 500L, View.OnClickListener { clicked.add(it) }, view)

        // LongRef starts at 0, and advancing 1000 ms puts the first click beyond the interval from
        // that value.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        first.onClick(null)
        assertEquals(listOf(view), clicked)
        // An accepted click writes the current elapsedRealtime into the shared ref.
        assertEquals(SystemClock.elapsedRealtime(), last.element)

        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        second.onClick(null)
        assertEquals(1, clicked.size)

        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        // This click comes 400 + 100 = 500 ms after the accepted one, so it passes.
        second.onClick(null)
        assertEquals(2, clicked.size)
    }
}
