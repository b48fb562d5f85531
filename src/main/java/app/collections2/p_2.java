package app.collections2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Shortened name of Kotlin's collection helpers. */
public final class p_2 {
    private p_2() {
    }

    /** firstOrNull: the list's first element, or null when it is empty. */
    public static Object Q0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString with its defaults: a set bit of mask takes the default of its argument (1 the
     * separator ", ", 2 the prefix, 4 the postfix, 32 the transform; 8 and 16 stand for the limit and
     * its truncation mark, which are always the defaults here).
     */
    public static String V0(Iterable iterable, CharSequence separator, CharSequence prefix,
                            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** toIntArray: the collection's integers, in its order. */
    public static int[] p1(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
