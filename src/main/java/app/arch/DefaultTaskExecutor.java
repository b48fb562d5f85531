/*
 * Holds what ArchTaskExecutor uses: a main-thread handler that is set lazily under lock, a pool of
 * four threads, and a factory for asynchronous handlers with a fallback for older platforms.
 */
package app.arch;

import android.os.Handler;
import android.os.Looper;

import app.ui3.AuctionMapper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import compat.HandlerHelper;

public final class DefaultTaskExecutor extends AuctionMapper {
    public volatile Handler handler;
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ArchThreadFactory());
    public final Object lock = new Object();

    public static Handler createHandler(Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return HandlerHelper.createAsync(looper);
        }
        // Below API 28 the hidden (Looper, Callback, boolean) constructor is called reflectively
        // with async set to true; if it can't be found or accessed, or it throws, a plain
        // synchronous Handler is returned instead.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            return new Handler(looper);
        } catch (InvocationTargetException ignored2) {
            return new Handler(looper);
        }
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
