package dispatching;

import java.io.Closeable;

/**
 * A dispatcher that owns its threads (kotlinx.coroutines' ExecutorCoroutineDispatcher) and can be
 * closed.
 */
public abstract class ExecutorDispatcher extends TaskDispatcher implements Closeable {
    @Override
    public abstract void close();
}
