package outcome;

/** Result checks of resumed suspend functions; hands on to kotlin.ResultKt. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the failure that a resumed value carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
