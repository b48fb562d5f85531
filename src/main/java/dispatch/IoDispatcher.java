/*
 * Owns no scheduler or threads of its own, so its blocks and DefaultDispatcher's share one
 * TaskScheduler; the CoroutineContext argument is ignored in both dispatch methods.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import dispatching.TaskDispatcher;

import parallelism.ParallelismChecks;

/**
 * Dispatcher that hands its blocks to the scheduler of the default dispatcher
 * with the blocking task context.
 */
public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultDispatcher.instance.scheduler.dispatch(block, SchedulerConstants.blockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Differs from dispatch only in passing true as the final argument.
        DefaultDispatcher.instance.scheduler.dispatch(block, SchedulerConstants.blockingContext, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // Unlike DefaultDispatcher the cutoff is maxPoolSize: a limit at or above it returns this
        // instance, a smaller one goes to the superclass.
        if (parallelism >= SchedulerConstants.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

}
