package qb;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers under their shortened names: p0 lastIndex, q0 listOf(vararg), r0
 * listOfNotNull(element), s0 mutableListOf(vararg), u0 throwIndexOverflow.
 */
public final class q_2 {
    private q_2() {
    }

    public static int p0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> q0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> r0(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> s0(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void u0() {
        CollectionsKt.throwIndexOverflow();
    }
}
