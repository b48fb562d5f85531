package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine builders of kotlinx.coroutines, with the arguments in the order their callers pass them.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** Runs block in context and resumes completion with its result. */
    public static Object withContext(Function2 block, Continuation completion, CoroutineContext context) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, completion);
    }
}
