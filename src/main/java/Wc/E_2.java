package Wc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine launcher under its shortened name: w is launch with its default mask. */
public final class E_2 {
    private E_2() {
    }

    public static Job w(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return builders.BuildersKt.launch(scope, context, start, block, defaults);
    }
}
