/*
 * Shared static dispatcher whose scheduler is built from the SchedulerConstants pool sizes,
 * keep-alive and name. It refuses to close and narrows parallelism only below the core pool size.
 */
package dispatch;

import dispatching.TaskDispatcher;

import parallelism.ParallelismChecks;

public final class DefaultDispatcher extends ScheduledDispatcher {
    public static final DefaultDispatcher instance = new DefaultDispatcher(
            SchedulerConstants.corePoolSize, SchedulerConstants.maxPoolSize, SchedulerConstants.idleWorkerKeepAliveNs, SchedulerConstants.defaultSchedulerName
    );

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void close() {
        // Closing always throws, since the single static instance is used by everyone who
        // dispatches here.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // A limit of at least corePoolSize returns this dispatcher itself; with corePoolSize 8, a
        // limit of 8 or 12 returns this, while 3 goes to the superclass.
        if (parallelism >= SchedulerConstants.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    public DefaultDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }
}
