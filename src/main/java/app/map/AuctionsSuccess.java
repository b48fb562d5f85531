/*
 * The success case of AuctionsResult, holding a list of auctions. Equality, hashing and text form
 * are all based on that list alone.
 */
package app.map;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionsSuccess extends AuctionsResult {
    public final List auctions;

    /**
     * Keeps the caller's CopyOnWriteArrayList itself, so later changes to it show through auctions
     * and change equals and hashCode. A null list fails the check.
     */
    public AuctionsSuccess(CopyOnWriteArrayList copyOnWriteArrayList) {
        Intrinsics.checkNotNullParameter(copyOnWriteArrayList, "auctions");
        this.auctions = copyOnWriteArrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuctionsSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.auctions, ((AuctionsSuccess) obj).auctions);
    }

    @Override
    public final int hashCode() {
        return this.auctions.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Success rather than the class name.
        return "Success(auctions=" + this.auctions + ")";
    }
}
