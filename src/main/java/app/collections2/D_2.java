package app.collections2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map helpers (MapsKt) under their shortened name: e0 is mapOf(pairs). */
public final class D_2 {
    private D_2() {
    }

    public static <K, V> Map<K, V> e0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
