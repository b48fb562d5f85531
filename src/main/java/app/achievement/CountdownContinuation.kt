package app.achievement

import app.observer.ActionWrapper
import kotlinx.coroutines.delay

class CountdownContinuation(
    private val owner: AchievementDialogViewModel
) {
    suspend fun execute() {
        // 5000 ms in 100 ms steps gives 50 ticks, about five seconds.
        owner.durationLiveData.value = 5000

        if (owner.durationLiveData.value!! > 0) {
            do {
                delay(100)

                // Counts down in steps of 100 ms without going below zero.
                owner.durationLiveData.let {
                    var remaining = it.value!! - 100
                    if (remaining < 0)
                        remaining = 0
                    it.value = remaining
                }
            } while (owner.durationLiveData.value!! > 0)
        }

        // Signals visibility only once the countdown has reached zero.
        owner.visibleLiveData.value = ActionWrapper(Unit)
    }
}

/** The achievement dialog's countdown: its time runs down, then the dialog closes. */
suspend fun AchievementDialogViewModel.loadBadges() = CountdownContinuation(this).execute()
