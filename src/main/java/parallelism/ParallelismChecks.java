package parallelism;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * kotlinx.coroutines' check of a parallelism limit, handed on: a limit below 1 is refused.
 */
public final class ParallelismChecks {
    private ParallelismChecks() {
    }

    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
