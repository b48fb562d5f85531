/*
 * Immutable pair of a Price and its description text, compared field by field with null-safe
 * equality.
 */
package app.auction.mapper;

import com.brasario.models.auction.Price;

import kotlin.jvm.internal.Intrinsics;

public final class Cost {
    public final Price cost;
    public final String description;

    public Cost(Price cost, String description) {
        this.cost = cost;
        this.description = description;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cost)) {
            return false;
        }
        Cost cost = (Cost) other;
        if (!Intrinsics.areEqual(this.cost, cost.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cost.description)) {
            return false;
        }
        return true;
    }

    /**
     * Takes the cost's hash times 31 and adds the description's hash; both are called with no null
     * branch, so both fields must be set when hashing.
     */
    public int hashCode() {
        return (this.cost.hashCode() * 31) + this.description.hashCode();
    }

    public java.lang.String toString() {
        return new StringBuilder()
                .append("Cost(cost=").append(this.cost)
                .append(", description=").append(this.description)
                .append(')').toString();
    }
}
