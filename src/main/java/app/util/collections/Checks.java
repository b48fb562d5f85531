/*
 * Two static pass-throughs to Kotlin's runtime: a parameter null check whose exception names the
 * parameter, and equality where two nulls match.
 */
package app.util.collections;

/** Parameter null check of the compiled Kotlin code. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object object, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
