package E6;

import kotlin.ResultKt;

/** Shortened name of Kotlin's ResultKt helpers used by suspend state machines. */
public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure: rethrows the exception a failed result holds. */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure: wraps an exception as a failed result. */
    public static Object o(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
