package util.result;

/** Reads a kotlin.Result held as a plain object: the failure's exception, or null for a success. */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
