package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named "arch_disk_io_" plus a number counted up from the given first number. */
public final class CountingThreadFactory implements ThreadFactory {
    private final AtomicInteger nextId;

    public CountingThreadFactory(int firstId) {
        this.nextId = new AtomicInteger(firstId);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + nextId.getAndIncrement());
        return thread;
    }
}
