package app.util.collections;

/** Parameter checks and equality of the compiled Kotlin code; hands on to kotlin.jvm.internal.Intrinsics. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Equality where two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
