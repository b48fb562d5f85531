package app.collections2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import util.result.Pair;

/** Maps built from pairs (keys in the given order) and copies of maps. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** Capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static LinkedHashMap mapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static LinkedHashMap of(Pair... pairs) {
        return mapOf(pairs);
    }

    public static Map singleMapOf(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    /** The entries of first, then those of second (which win on equal keys). */
    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    public static LinkedHashMap merge(Map first, Map second) {
        return plus(first, second);
    }

    public static LinkedHashMap copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
