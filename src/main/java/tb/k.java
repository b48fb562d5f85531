package tb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Shortened name of Kotlin's EmptyCoroutineContext: a is the instance. */
public final class k {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private k() {
    }
}
