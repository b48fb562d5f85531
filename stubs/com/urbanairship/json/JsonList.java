// Stand-in for the push SDK's JSON package (com.urbanairship.json, not served here): an immutable
// JSON array of JsonValues.
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class JsonList implements Iterable<JsonValue>, JsonSerializable {
    public static final JsonList EMPTY_LIST = new JsonList(null);

    /** The values, in order (an own copy, which its readers take as an ArrayList). */
    public final ArrayList<JsonValue> list;

    public JsonList(List<JsonValue> values) {
        this.list = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public int size() {
        return list.size();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public JsonValue get(int index) {
        return list.get(index);
    }

    public List<JsonValue> getList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return list.iterator();
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonValue.wrapOpt(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonList && list.equals(((JsonList) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return toJsonValue().toString();
    }
}
