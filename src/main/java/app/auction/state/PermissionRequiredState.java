/*
 * Holds an auction, with equality and hash taken from the auction alone, so two instances for
 * equal auctions are interchangeable in comparisons and as map keys.
 */
package app.auction.state;

import Db.m_2;

import app.auction.mapper.Auction;

public final class PermissionRequiredState extends AuctionState{

    public final Auction auction;

    public PermissionRequiredState(Auction auction) {
        m_2.f(auction, "auction");
        this.auction = auction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRequiredState)) {
            return false;
        }
        PermissionRequiredState that = (PermissionRequiredState) obj;
        if (!m_2.a(auction, that.auction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return auction.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as PermissionRequired(auction=...) with the auction's own toString.
        return "PermissionRequired(auction=" + auction + ")";
    }
}
