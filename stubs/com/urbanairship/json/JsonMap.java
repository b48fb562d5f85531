// Stand-in for the push SDK's JSON package (com.urbanairship.json, not served here): an immutable
// JSON object of JsonValues, in insertion order.
package com.urbanairship.json;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonMap implements Iterable<Map.Entry<String, JsonValue>>, JsonSerializable {
    public static final JsonMap EMPTY_MAP = new JsonMap(null);

    /** The fields, in insertion order. */
    public final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> fields) {
        this.map = fields == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    /** The field's value, or null when the key is absent. */
    public JsonValue get(String key) {
        return map.get(key);
    }

    /** The field's value, or JSON null when the key is absent. */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value == null ? JsonValue.b : value;
    }

    /** Same as opt. */
    public JsonValue j(String key) {
        return opt(key);
    }

    /** Same as getMap (raw, as its callers read it). */
    @SuppressWarnings("rawtypes")
    public Map g() {
        return map;
    }

    public boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public int size() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Set<String> keySet() {
        return map.keySet();
    }

    public Set<Map.Entry<String, JsonValue>> entrySet() {
        return map.entrySet();
    }

    public Map<String, JsonValue> getMap() {
        return map;
    }

    @Override
    public Iterator<Map.Entry<String, JsonValue>> iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonValue.wrapOpt(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonMap && map.equals(((JsonMap) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return toJsonValue().toString();
    }
}
