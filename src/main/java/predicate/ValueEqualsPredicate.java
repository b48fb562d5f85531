/*
 * Matches a JSON value against an expected one through deepEquals, passing the caller's ignoreCase
 * through. Without ignoreCase the two values must be equal by equals; with it, strings compare
 * case-insensitively and lists and maps are walked recursively, so the rule reaches nested
 * strings. c() writes the expected value under "equals", and equals and hashCode use only the
 * expected value.
 */
package predicate;

import Aa.h_2;

import app.handlers.MultiTypeHandler;

import com.urbanairship.json.JsonValue;

import java.util.Map;

public final class ValueEqualsPredicate extends h_2 {
    public final JsonValue expected;

    /**
     * ValueEqualsPredicate
     *
     * @param expected The expected JsonValue.
     */
    public ValueEqualsPredicate(JsonValue expected) {
        this.expected = expected;
    }

    /**
     * Deep equal matcher.
     *
     * @param left First value to compare.
     * @param right Second value to compare.
     * @param ignoreCase Ignore case or not.
     * @return {@code true} if the values match, {@code false} otherwise.
     */
    public static boolean deepEquals(JsonValue left, JsonValue right, boolean ignoreCase) {
        // Null on either side is replaced by JsonValue.b before comparing, so a null argument does
        // not throw here.
        if (left == null) {
            left = JsonValue.b;
        }
        if (right == null) {
            right = JsonValue.b;
        }
        if (!ignoreCase) {
            return left.equals(right);
        }
        Object leftContent = left.a;
        Object rightContent = right.a;
        if (leftContent instanceof String) {
            if (!(rightContent instanceof String)) {
                return false;
            }
            return left.i().equalsIgnoreCase(right.h());
        } else if (leftContent instanceof Aa.b_2) {
            if (!(rightContent instanceof Aa.b_2)) {
                return false;
            }
            Aa.b_2 leftList = left.k();
            Aa.b_2 rightList = right.k();
            // Lists must have equal length and match pairwise at each index, so order matters:
            // with ignoreCase, ["A","b"] matches ["a","B"] but not ["b","a"].
            if (leftList.a.size() != rightList.a.size()) {
                return false;
            }
            for (int i = 0; i < leftList.a.size(); i++) {
                if (!deepEquals((JsonValue) leftList.a.get(i), (JsonValue) rightList.a.get(i), ignoreCase)) {
                    return false;
                }
            }
            return true;
        } else if (leftContent instanceof Aa.c_2) {
            if (!(rightContent instanceof Aa.c_2)) {
                return false;
            }
            Aa.c_2 leftMap = left.l();
            Aa.c_2 rightMap = right.l();
            // Equal sizes plus every left key being present in the right map mean both key sets
            // are the same, so no extra key can hide on the right; the values are then compared
            // recursively.
            if (leftMap.a.size() != rightMap.a.size()) {
                return false;
            }
            for (Object item : (Iterable<?>) leftMap) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                if (!rightMap.a.containsKey(key)) {
                    return false;
                }
                if (!deepEquals(rightMap.e(key), (JsonValue) entry.getValue(), ignoreCase)) {
                    return false;
                }
            }
            return true;
        } else {
            // Any other content falls back to equals even when ignoreCase is true.
            return left.equals(right);
        }
    }

    @Override
    public boolean a(JsonValue value, boolean ignoreCase) {
        return deepEquals(this.expected, value, ignoreCase);
    }

    @Override
    public JsonValue c() {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(1);
        multiTypeHandler.putObject(this.expected, "equals");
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
        return this.expected.equals(((ValueEqualsPredicate) o).expected);
    }

    @Override
    public int hashCode() {
        return this.expected.hashCode();
    }
}
