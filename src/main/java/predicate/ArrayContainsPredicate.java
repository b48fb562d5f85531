/*
 * JSON matcher that succeeds only for Aa.b_2 content: with an index it tests just the element at
 * that position with the inner predicate, and without one it succeeds if any element passes. c()
 * writes the inner predicate under "array_contains" and the index under "index", and equals and
 * hashCode both use the index and the predicate.
 */
package predicate;

import Aa.h_2;

import app.handlers.MultiTypeHandler;

import com.urbanairship.json.JsonValue;

public final class ArrayContainsPredicate extends h_2 {
    public final Aa.e_2 predicate;
    public final Integer index;

    /**
     * ArrayContainsPredicate
     *
     * @param predicate The predicate.
     * @param index The specific index in an array.
     */
    public ArrayContainsPredicate(Aa.e_2 predicate, Integer index) {
        this.predicate = predicate;
        this.index = index;
    }

    @Override
    public boolean a(JsonValue value, boolean ignoreCase) {
        // Anything whose content is not an Aa.b_2 fails before the predicate runs; ignoreCase is
        // not passed on to the inner predicate.
        if (!(value.a instanceof Aa.b_2)) {
            return false;
        }
        Aa.b_2 list = value.k();
        if (index != null) {
            // An index below 0, or at or past the size, yields false instead of throwing; for a
            // three-element list, index 3 gives false and index 2 tests the last element.
            return (index >= 0) && (index < list.a.size()) && predicate.a((JsonValue) list.a.get(index));
        }
        // Stops at the first element that passes; an empty list gives false.
        for (Object val : list.a) {
            if (predicate.a((JsonValue) val)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JsonValue c() {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(1);
        multiTypeHandler.putObject(predicate, "array_contains");
        multiTypeHandler.putObject(index, "index");
        return JsonValue.x(multiTypeHandler.toAttributes());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArrayContainsPredicate that = (ArrayContainsPredicate) o;
        if (this.index != null ? !this.index.equals(that.index) : that.index != null) {
            return false;
        }
        return this.predicate.equals(that.predicate);
    }

    @Override
    public int hashCode() {
        int i;
        Integer index = this.index;
        if (index != null) {
            i = index.hashCode();
        } else {
            i = 0;
        }
        return (i * 31) + this.predicate.hashCode();
    }
}
