/*
 * Base dispatcher that builds one TaskScheduler from the given pool sizes, keep-alive and name and
 * sends every block to it through dispatchWithDefaults. The CoroutineContext passed to both
 * dispatch methods is ignored.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import dispatching.ExecutorDispatcher;

public abstract class ScheduledDispatcher extends ExecutorDispatcher {

    public final TaskScheduler scheduler;

    public ScheduledDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs,
                               String schedulerName) {
        this.scheduler = new TaskScheduler(
                corePoolSize,
                maxPoolSize,
                idleWorkerKeepAliveNs,
                schedulerName);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, block, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Same call as dispatch except for the true flag and the final argument 2 in place of 6.
        TaskScheduler.dispatchWithDefaults(this.scheduler, block, true, 2);
    }

}
