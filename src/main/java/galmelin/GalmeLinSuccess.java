/*
 * Successful GalmeLinResult carrying the loaded auction, compared by the auction's value. toString
 * prints it as Success(galmeLinAuction=...).
 */
package galmelin;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.galmelin.model.GalmeLinAuction;

public final class GalmeLinSuccess extends GalmeLinResult {
    public final GalmeLinAuction galmeLinAuction;

    public GalmeLinSuccess(GalmeLinAuction galmeLinAuction) {
        this.galmeLinAuction = galmeLinAuction;
    }

    public final GalmeLinAuction getGalmeLinAuction() {
        return galmeLinAuction;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalmeLinSuccess)) {
            return false;
        }
        GalmeLinSuccess successVar = (GalmeLinSuccess) object;
        // Intrinsics.areEqual compares by equals and accepts null, so two wrappers around distinct
        // but equal auctions are equal.
        if (!Intrinsics.areEqual(this.galmeLinAuction, successVar.galmeLinAuction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences galmeLinAuction, so a null auction throws here even though equals
        // accepts it.
        return this.galmeLinAuction.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(galmeLinAuction=" + this.galmeLinAuction + ")";
    }
}
