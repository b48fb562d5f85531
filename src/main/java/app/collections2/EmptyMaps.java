package app.collections2;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The shared empty read-only map (Kotlin's emptyMap()). */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map INSTANCE = EMPTY;

    private EmptyMaps() {
    }
}
