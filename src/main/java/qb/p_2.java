package qb;

import java.util.List;

/** Kotlin's collection helpers under their shortened names: Q0 is firstOrNull. */
public final class p_2 {
    private p_2() {
    }

    public static Object Q0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
