package app.cache;

import java.util.HashMap;

/** The last loaded value of each resource, by its cache key, kept for the app's lifetime. */
public class ResourceCache {
    private final HashMap<String, Object> values = new HashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}
