/*
 * Static wrappers over kotlin.jvm.internal.Intrinsics, several of them under more than one name.
 * Three check a non-null parameter, two check a non-null expression value and one a plain value.
 * Two compare for equality, and one throws for a lateinit property that was never set.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality helpers the compiled Kotlin code calls; hands on to kotlin.jvm.internal.Intrinsics. */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Compares with equals, just like areEqual, not by reference: two nulls are equal, and a null
     * against a non-null is not.
     */
    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException, with propertyName in its message.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
