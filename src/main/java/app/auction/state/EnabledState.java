/*
 * Holds an auction as a value: two states are equal when their auctions are equal, and the hash is
 * the auction's hash, so equal states hash alike.
 */
package app.auction.state;

import Db.m_2;

import app.auction.mapper.Auction;

public final class EnabledState extends AuctionState {

    public final Auction auction;

    public EnabledState(Auction auction) {
        m_2.f(auction, "auction");
        this.auction = auction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledState)) {
            return false;
        }
        EnabledState other = (EnabledState) obj;
        if (!m_2.a(auction, other.auction)) {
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
        // Prints as Enabled(auction=...) using the auction's own toString.
        return "Enabled(auction=" + auction + ")";
    }
}
