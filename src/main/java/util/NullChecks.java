package util;

/** Null checks of the compiled Kotlin code; hands on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
