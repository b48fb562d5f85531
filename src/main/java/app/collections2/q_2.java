package app.collections2;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Shortened name of Kotlin's list helpers. */
public final class q_2 {
    private q_2() {
    }

    /** listOf(vararg): a fixed-size list over the array. */
    public static List q0(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** throwIndexOverflow: an index counter ran past Int.MAX_VALUE. */
    public static void u0() {
        CollectionsKt.throwIndexOverflow();
    }
}
