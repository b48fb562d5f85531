package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher that background work runs on.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
