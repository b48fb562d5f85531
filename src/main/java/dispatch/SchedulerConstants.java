package dispatch;

import kotlinx.coroutines.scheduling.TasksKt;

import tasks.TaskContext;

/**
 * The settings of the default scheduler, as kotlinx.coroutines reads them (its system properties
 * included), and the context of blocking tasks.
 */
public final class SchedulerConstants {
    public static final int corePoolSize = TasksKt.CORE_POOL_SIZE;
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;
    public static final long idleWorkerKeepAliveNs = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
    public static final String defaultSchedulerName = TasksKt.DEFAULT_SCHEDULER_NAME;
    public static final TaskContext blockingContext = () -> true;

    private SchedulerConstants() {
    }
}
