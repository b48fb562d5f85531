/*
 * Static forwarders: each method passes its arguments unchanged to one Intrinsics call and adds
 * nothing, so callers get that call's result or exception as it is.
 */
package Db;

import kotlin.jvm.internal.Intrinsics;

/** Shortened name of Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics): each hands on to it. */
public final class m_2 {
    private m_2() {
    }

    /**
     * Two nulls count as equal; otherwise the first value's equals decides.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Always throws, so m never returns normally.
     */
    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
