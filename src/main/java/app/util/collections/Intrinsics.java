/*
 * Gives compiled Kotlin code its runtime null checks, equality, comparison and string joining
 * under several names. Each method calls kotlin.jvm.internal.Intrinsics itself or forwards to one
 * here that does, so every alias behaves like its target and adds nothing.
 */
package app.util.collections;

/** Null checks and equality helpers the compiled Kotlin code calls; hands on to kotlin.jvm.internal.Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws NullPointerException when object is null and does nothing otherwise.
     */
    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void c(Object object) {
        checkNotNull(object);
    }

    public static void requireNonNull(Object object) {
        checkNotNull(object);
    }

    /**
     * The exception's message names paramName.
     */
    public static void checkNotNullParameter(Object object, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, paramName);
    }

    public static void checkParameterIsNotNull(Object object, String paramName) {
        checkNotNullParameter(object, paramName);
    }

    public static void checkParam(Object object, String paramName) {
        checkNotNullParameter(object, paramName);
    }

    public static void f(Object object, String paramName) {
        checkNotNullParameter(object, paramName);
    }

    /**
     * Here the message names the expression text instead of a parameter.
     */
    public static void checkNotNullExpressionValue(Object object, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, expression);
    }

    public static void checkExpressionValueIsNotNull(Object object, String expression) {
        checkNotNullExpressionValue(object, expression);
    }

    public static void checkValue(Object object, String expression) {
        checkNotNullExpressionValue(object, expression);
    }

    public static void e(Object object, String expression) {
        checkNotNullExpressionValue(object, expression);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the lateinit property that was read
     * before being set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void m(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * True when both are null or first.equals(second) holds.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Gives -1, 0 or 1, so compare(3, 7) returns -1.
     */
    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /**
     * A null self becomes the text "null", so l(null, 5) gives "null5".
     */
    public static String l(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
