/*
 * Both values are fixed at construction, and equality, hash code and text all derive from the two
 * of them.
 */
package util.result;

import java.io.Serializable;

/** Two values kept together, read through first and second; equal when both values are equal. */
public class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pair)) return false;
        Pair<?, ?> pair = (Pair<?, ?>) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    public int hashCode() {
        // A null half counts as 0, so first hashing to 2 and second to 5 gives 2*31+5 = 67.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
