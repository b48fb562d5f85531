/*
 * Checks the shared DefaultDispatcher and IoDispatcher. limitedParallelism at the scheduler's pool
 * size (corePoolSize for default, maxPoolSize for IO) returns the same instance, while 1 gives a
 * new dispatcher. A limit of 0 throws, and close is unsupported. A block dispatched through each
 * of them, or through a limited view, runs.
 */
package dispatch

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

/** The shared default and IO dispatchers. */
class DispatchersTest {
    @Test
    fun onlyLimitsBelowThePoolSizeMakeANewDispatcher() {
        val default = DefaultDispatcher.instance
        // The limit equals the default dispatcher's full width, so no narrower view is needed and
        // the instance itself comes back.
        assertSame(default, default.limitedParallelism(SchedulerConstants.corePoolSize))
        assertNotSame(default, default.limitedParallelism(1))
        assertThrows(IllegalArgumentException::class.java) { default.limitedParallelism(0) }
        assertThrows(UnsupportedOperationException::class.java) { default.close() }
        assertSame(IoDispatcher.instance, IoDispatcher.instance.limitedParallelism(SchedulerConstants.maxPoolSize))
    }

    @Test
    fun blocksRunOnTheSharedScheduler() {
        // One count per dispatched block. The bounded await fails the test if any block never
        // runs, instead of hanging.
        val done = CountDownLatch(3)
        DefaultDispatcher.instance.dispatch(EmptyCoroutineContext, Runnable { done.countDown() })
        IoDispatcher.instance.dispatch(EmptyCoroutineContext, Runnable { done.countDown() })
        DefaultDispatcher.instance.limitedParallelism(1).dispatch(EmptyCoroutineContext, Runnable { done.countDown() })
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }
}
