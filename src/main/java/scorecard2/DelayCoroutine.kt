/*
 * Suspends the caller for one second each time it is invoked.
 */
package scorecard2

import kotlinx.coroutines.delay

private class DelayCoroutine {
    suspend operator fun invoke() {
        delay(1000L)
    }
}
