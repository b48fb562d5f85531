/*
 * Runs loadBadges in the view model's scope and moves Robolectric's main looper forward in fake
 * time. Worked example: 2050 ms allows 20 steps of 100 ms, so 5000 − 2000 leaves 3000 and the
 * dialog isn't told to close yet. Four more seconds take the count to 0, and visibleLiveData then
 * holds an ActionWrapper.
 */
package app.achievement

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.observer.ActionWrapper
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The achievement dialog's countdown: its five seconds run down in 100 ms steps, then the dialog is told to close. */
@RunWith(RobolectricTestRunner::class)
class AchievementCountdownTest {
    @Test
    fun theTimeRunsDownToZeroAndThenTheDialogCloses() {
        val viewModel = AchievementDialogViewModel(null, null)
        viewModel.viewModelScope.launch { viewModel.loadBadges() }
        val looper = shadowOf(Looper.getMainLooper())

        looper.idleFor(Duration.ofMillis(2050))
        assertEquals(3000, viewModel.durationLiveData.value)
        assertNull(viewModel.visibleLiveData.value)

        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(0, viewModel.durationLiveData.value)
        assertTrue(viewModel.visibleLiveData.value is ActionWrapper<*>)
    }
}
