package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders in the form the compiled code calls them: launch with its default mask
 * (bit 1: no context given, bit 2: default start) and runBlocking on the calling thread.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** Runs the block to its end on this thread and returns its result. */
    public static Object runBlocking(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw BuildersKt.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
