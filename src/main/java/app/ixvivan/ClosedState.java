/*
 * Immutable state value for a closed auction that records whether another lot follows; equality
 * and hashing depend only on that flag.
 */
package app.ixvivan;

public final class ClosedState implements IxviVanState {
    public final boolean hasNextLot;

    public ClosedState(boolean z) {
        this.hasNextLot = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedState)) {
            return false;
        }
        return this.hasNextLot == ((ClosedState) other).hasNextLot;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.hasNextLot ? 1231 : 1237;
    }

    public final String toString() {
        return "Closed(hasNextLot=" + this.hasNextLot + ')';
    }
}
