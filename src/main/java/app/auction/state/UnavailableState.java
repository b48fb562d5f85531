/*
 * Holds an auction as an AuctionState whose equality and hash code follow that auction alone, so
 * two instances wrapping equal auctions compare equal and hash alike.
 */
package app.auction.state;

import Db.m_2;

import app.auction.mapper.Auction;

public final class UnavailableState extends AuctionState {
    public final Auction auction;

    public UnavailableState(Auction auction) {
        m_2.f(auction, "auction");
        this.auction = auction;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnavailableState && m_2.a(auction, ((UnavailableState) obj).auction));
    }

    @Override
    public final int hashCode() {
        return auction.hashCode();
    }
}
