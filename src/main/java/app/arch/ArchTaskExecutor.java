/*
 * Provides one process-wide executor whose postToMainThread queues work on the main looper through
 * the handler held by its DefaultTaskExecutor delegate. The singleton and that handler are each
 * created on first use with double-checked locking, so nothing is built until a caller needs it.
 */
package app.arch;

import android.os.Looper;

import app.ui3.AuctionMapper;

import threads.CountingThreadFactory;

public final class ArchTaskExecutor extends AuctionMapper {
    public static volatile ArchTaskExecutor instance;
    public final DefaultTaskExecutor delegate;
    public static final CountingThreadFactory threadFactory = new CountingThreadFactory(1);

    public ArchTaskExecutor() {
        DefaultTaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();
        this.delegate = defaultTaskExecutor;
    }

    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock stops two threads that both saw null from building
        // two instances; volatile makes the finished object visible to readers that skip the lock.
        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor defaultTaskExecutor = this.delegate;
        // The main-thread handler is created lazily, with double-checked locking.
        if (defaultTaskExecutor.handler == null) {
            synchronized (defaultTaskExecutor.lock) {
                if (defaultTaskExecutor.handler == null) {
                    defaultTaskExecutor.handler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        defaultTaskExecutor.handler.post(runnable);
    }
}
