package app.operations

import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

/**
 * Runs [action] after a further 200 ms delay, first waiting until five seconds have passed since
 * the last run recorded in [store].
 */
private class ThrottledAction(
    private val store: LifeCycleStore,
    private val action: suspend () -> Boolean
) : suspend () -> Boolean {

    override suspend operator fun invoke(): Boolean {

        // With lastTime 10,000 and now 12,000, the wait is 3,000 ms. A negative value means five
        // seconds have passed, so there is no wait and only the 200 ms delay follows.
        val waitTime = store.lastTime + TimeUnit.SECONDS.toMillis(5) - System.currentTimeMillis()
        if (waitTime > 0) {
            delay(waitTime)
        }
        delay(200)

        val result = action.invoke()

        /* Save the last execution time, no matter the result */
        store.lastTime = System.currentTimeMillis()

        return result
    }

}
