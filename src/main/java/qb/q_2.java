package qb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin's list builders under their shortened names: q0 listOf(elements), r0 listOf(element), s0
 * mutableListOf(elements), p0 lastIndex, u0 throwIndexOverflow.
 */
public final class q_2 {
    private q_2() {
    }

    public static List q0(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List r0(Object element) {
        return Collections.singletonList(element);
    }

    public static List s0(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static int p0(List list) {
        return list.size() - 1;
    }

    public static void u0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
