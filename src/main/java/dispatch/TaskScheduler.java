package dispatch;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

import tasks.TaskContext;

/**
 * kotlinx.coroutines' CoroutineScheduler, handed on: a pool of worker threads that runs the blocks
 * dispatched to it.
 */
public final class TaskScheduler {
    public final CoroutineScheduler scheduler;

    public TaskScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    /** Runs block on a worker; tailDispatch lets the current worker run it next. */
    public void dispatch(Runnable block, TaskContext context, boolean tailDispatch) {
        scheduler.dispatch(block, context.isBlocking(), tailDispatch);
    }

    /** dispatch with a non-blocking context; mask names the arguments left at their defaults. */
    public static void dispatchWithDefaults(TaskScheduler taskScheduler, Runnable block, boolean tailDispatch, int mask) {
        taskScheduler.scheduler.dispatch(block, false, (mask & 4) == 0 && tailDispatch);
    }
}
