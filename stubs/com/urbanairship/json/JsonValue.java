// Stand-in for the push SDK's JSON package (com.urbanairship.json, not served here): one JSON value
// (null, string, boolean, number, JsonMap or JsonList), built by wrapping Java values or parsing text.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonValue implements JsonSerializable {
    /** JSON null. */
    public static final JsonValue b = new JsonValue(null);

    /** The wrapped value: null, String, Boolean, a Number, JsonMap or JsonList. */
    public final Object a;

    private JsonValue(Object value) {
        this.a = value;
    }

    /** Wraps a Java value; values that have no JSON form raise JsonException. */
    public static JsonValue wrap(Object object) throws JsonException {
        if (object == null || object == JSONObject.NULL) {
            return b;
        }
        if (object instanceof JsonValue) {
            return (JsonValue) object;
        }
        if (object instanceof JsonMap || object instanceof JsonList || object instanceof String
                || object instanceof Boolean || object instanceof Integer || object instanceof Long) {
            return new JsonValue(object);
        }
        if (object instanceof JsonSerializable) {
            JsonValue value = ((JsonSerializable) object).toJsonValue();
            return value == null ? b : value;
        }
        if (object instanceof Character) {
            return new JsonValue(object.toString());
        }
        if (object instanceof Byte || object instanceof Short) {
            return new JsonValue(((Number) object).intValue());
        }
        if (object instanceof Number) {
            double number = ((Number) object).doubleValue();
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                throw new JsonException("Invalid number: " + object);
            }
            return new JsonValue(object instanceof Float ? Double.valueOf(number) : object);
        }
        if (object instanceof JSONObject) {
            JSONObject json = (JSONObject) object;
            Map<String, JsonValue> fields = new LinkedHashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fields.put(key, wrap(json.opt(key)));
            }
            return new JsonValue(new JsonMap(fields));
        }
        if (object instanceof JSONArray) {
            JSONArray json = (JSONArray) object;
            List<JsonValue> values = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                values.add(wrap(json.opt(i)));
            }
            return new JsonValue(new JsonList(values));
        }
        if (object instanceof Map) {
            Map<String, JsonValue> fields = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                if (entry.getKey() != null) {
                    fields.put(entry.getKey().toString(), wrap(entry.getValue()));
                }
            }
            return new JsonValue(new JsonMap(fields));
        }
        if (object instanceof Collection) {
            List<JsonValue> values = new ArrayList<>();
            for (Object item : (Collection<?>) object) {
                values.add(wrap(item));
            }
            return new JsonValue(new JsonList(values));
        }
        if (object.getClass().isArray()) {
            List<JsonValue> values = new ArrayList<>();
            for (int i = 0; i < Array.getLength(object); i++) {
                values.add(wrap(Array.get(object, i)));
            }
            return new JsonValue(new JsonList(values));
        }
        throw new JsonException("Illegal object: " + object);
    }

    /** Wraps a Java value; one without a JSON form becomes JSON null. */
    public static JsonValue wrapOpt(Object object) {
        try {
            return wrap(object);
        } catch (JsonException e) {
            return b;
        }
    }

    /** Same as wrapOpt. */
    public static JsonValue x(Object object) {
        return wrapOpt(object);
    }

    /** Parses JSON text; null or empty text is JSON null. */
    public static JsonValue parseString(String text) throws JsonException {
        if (text == null || text.isEmpty()) {
            return b;
        }
        try {
            return wrap(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string", e);
        }
    }

    public boolean isNull() {
        return a == null;
    }

    /** The string, or "" for any other value. */
    public String optString() {
        return a instanceof String ? (String) a : "";
    }

    /** The number as a long, or the default for any other value. */
    public long getLong(long defaultValue) {
        return a instanceof Number ? ((Number) a).longValue() : defaultValue;
    }

    /** The map, or an empty map for any other value. */
    public JsonMap optMap() {
        return a instanceof JsonMap ? (JsonMap) a : JsonMap.EMPTY_MAP;
    }

    /** The list, or an empty list for any other value. */
    public JsonList optList() {
        return a instanceof JsonList ? (JsonList) a : JsonList.EMPTY_LIST;
    }

    /** Same as isNull. */
    public boolean j() {
        return isNull();
    }

    /** The string, or null for any other value. */
    public String h() {
        return a instanceof String ? (String) a : null;
    }

    /** The list, or null for any other value. */
    public JsonList e() {
        return a instanceof JsonList ? (JsonList) a : null;
    }

    /** The map, or null for any other value. */
    public JsonMap g() {
        return a instanceof JsonMap ? (JsonMap) a : null;
    }

    /** Same as optList. */
    public JsonList k() {
        return optList();
    }

    /** Same as optMap. */
    public JsonMap l() {
        return optMap();
    }

    /** The list; any other value raises JsonException. */
    public JsonList requireList() throws JsonException {
        if (a instanceof JsonList) {
            return (JsonList) a;
        }
        throw new JsonException("Expected list: " + this);
    }

    /**
     * The value as the given type (String, Long, Integer, Double, Boolean, JsonMap, JsonList or
     * JsonValue); another type raises JsonException naming the field.
     */
    @SuppressWarnings("unchecked")
    public <T> T coerce(Class<T> type, String key) throws JsonException {
        if (type == JsonValue.class) {
            return (T) this;
        }
        if (type == String.class && a instanceof String
                || type == Boolean.class && a instanceof Boolean
                || type == JsonMap.class && a instanceof JsonMap
                || type == JsonList.class && a instanceof JsonList) {
            return (T) a;
        }
        if (a instanceof Number) {
            Number number = (Number) a;
            if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        throw new JsonException("Invalid type '" + type.getSimpleName() + "' for field '" + key + "'");
    }

    @Override
    public JsonValue toJsonValue() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JsonValue)) {
            return false;
        }
        Object otherValue = ((JsonValue) other).a;
        if (a instanceof Number && otherValue instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) otherValue).doubleValue();
        }
        return a == null ? otherValue == null : a.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return a == null ? 17 : (a instanceof Number ? Double.hashCode(((Number) a).doubleValue()) : a.hashCode());
    }

    /** The value as JSON text. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        write(sb);
        return sb.toString();
    }

    private void write(StringBuilder sb) {
        if (a == null) {
            sb.append("null");
        } else if (a instanceof String) {
            sb.append(JSONObject.quote((String) a));
        } else if (a instanceof JsonMap) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, JsonValue> entry : (JsonMap) a) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(JSONObject.quote(entry.getKey())).append(':');
                entry.getValue().write(sb);
            }
            sb.append('}');
        } else if (a instanceof JsonList) {
            sb.append('[');
            boolean first = true;
            for (JsonValue value : (JsonList) a) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                value.write(sb);
            }
            sb.append(']');
        } else {
            sb.append(a);
        }
    }
}
