package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders under the name some compiled callers use: launch with its default mask (as
 * builders.BuildersKt), a scope over a context, and a cancellation exception with its cause.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return builders.BuildersKt.launch(scope, context, start, block, defaults);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static CancellationException cancellationException(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
