package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.yield
import app.orderdetails.OrderDetailsCallback

/**
 * Runs block in this scope once owner's version (its counter) equals expectedVersion, storing it as owner.job.
 * Until then it joins the current job and yields, with no timeout.
 */
internal suspend fun <T> CoroutineScope.waitingBlockRunner(
    owner: CounterHolder,
    expectedVersion: Long,
    block: suspend () -> T,
): T {
    while (true) {
        if (owner.counter.get() == expectedVersion) {
            // Version matches: run the block and wait for its result
            val job = async {
                block()
            }
            // Update owner's job and register completion callback
            owner.job = job
            job.invokeOnCompletion { OrderDetailsCallback(6, owner).invoke(it) }
            // await rethrows any failure or cancellation of block.
            return job.await()
        } else {
            // Version has changed, wait for the current job to finish
            owner.job?.join()

            // Yield while the version still differs, then check again
            if (owner.counter.get() != expectedVersion) {
                yield()
            }
        }
    }
}
