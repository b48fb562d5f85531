/*
 * Waits one interval after another until the task is done or has no interval, then calls
 * onComplete.
 */
package app.polling

import Fb.a_2
import kotlinx.coroutines.delay

private suspend fun PollingTask.poll() {
    while (!isDone()) {
        val pollingInterval =
            interval?.toLong()?.let { a_2.j(base, it) % 1000L }
                ?: break
        delay(pollingInterval)
    }
    onComplete()
}
