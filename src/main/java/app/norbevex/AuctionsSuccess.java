/*
 * A success state that carries the auction list. Equality and hash depend only on that list, so
 * two states holding equal lists compare equal.
 */
package app.norbevex;

import app.util.collections.Intrinsics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AuctionsSuccess extends AuctionsState {
    public final List auctions;

    /**
     * The parameter type requires a CopyOnWriteArrayList, and a null argument fails the parameter
     * check.
     */
    public AuctionsSuccess(CopyOnWriteArrayList auctions) {
        Intrinsics.checkNotNullParameter(auctions, "auctions");
        this.auctions = auctions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AuctionsSuccess) && Intrinsics.areEqual(this.auctions, ((AuctionsSuccess) obj).auctions);
    }

    public final int hashCode() {
        return this.auctions.hashCode();
    }

    public final String toString() {
        return "Success(auctions=" + this.auctions + ")";
    }
}
