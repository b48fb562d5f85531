package runtime;

/** Null checks and equality of the compiled Kotlin code; hands on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Equality where two nulls are equal. */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
