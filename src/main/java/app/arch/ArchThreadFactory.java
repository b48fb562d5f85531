/*
 * Creates unstarted threads for given runnables, naming each from a counter that starts at zero.
 */
package app.arch;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The disk I/O threads of DefaultTaskExecutor: "arch_disk_io_0", "arch_disk_io_1", ... */
final class ArchThreadFactory implements ThreadFactory {
    private final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement gives each concurrent caller a distinct number.
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
