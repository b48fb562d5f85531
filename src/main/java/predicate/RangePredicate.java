/*
 * Numeric range matcher with optional bounds, both inclusive; a null bound is not checked, so with
 * both null every value matches, numbers or not. c() writes the bounds under "at_least" and
 * "at_most", and equals and hashCode compare both bounds null-safely.
 */
package predicate;

import Aa.h_2;

import app.handlers.MultiTypeHandler;

import com.urbanairship.json.JsonValue;

public final class RangePredicate extends h_2 {
    public final Double atLeast;
    public final Double atMost;

    public RangePredicate(Double atLeast, Double atMost) {
        this.atLeast = atLeast;
        this.atMost = atMost;
    }

    @Override
    public boolean a(JsonValue value, boolean ignoreCase) {
        // With a lower bound set, a non-number fails and a number below the bound fails; a number
        // equal to the bound passes.
        if (this.atLeast != null && (!(value.a instanceof Number) || value.b() < this.atLeast)) {
            return false;
        }
        // With an upper bound, the value must be a number not greater than it; for bounds 1 and 5,
        // 5 matches, 5.1 fails and the string "3" fails.
        return this.atMost == null || (value.a instanceof Number && !(value.b() > this.atMost.doubleValue()));
    }

    @Override
    public JsonValue c() {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(1);
        multiTypeHandler.putObject(this.atLeast, "at_least");
        multiTypeHandler.putObject(this.atMost, "at_most");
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
        RangePredicate that = (RangePredicate) o;
        if (this.atLeast != null ? !this.atLeast.equals(that.atLeast) : that.atLeast != null) {
            return false;
        }
        if (this.atMost != null) {
            return this.atMost.equals(that.atMost);
        }
        return that.atMost == null;
    }

    @Override
    public int hashCode() {
        Double least = this.atLeast;
        int hashCode = (least != null ? least.hashCode() : 0) * 31;
        Double most = this.atMost;
        return hashCode + (most != null ? most.hashCode() : 0);
    }
}
