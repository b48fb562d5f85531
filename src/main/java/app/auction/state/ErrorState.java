/*
 * Pairs an auction with a lot exception; equality needs both to match, and the hash combines both.
 */
package app.auction.state;

import Db.m_2;

import app.auction.mapper.Auction;
import app.lot.errors.LotException;

public final class ErrorState extends AuctionState {

    public final Auction auction;
    public final LotException exception;

    public ErrorState(Auction auction, LotException exception) {
        m_2.f(auction, "auction");
        this.auction = auction;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        Auction otherAuction = errorState.auction;
        if (!m_2.a(auction, otherAuction)) {
            return false;
        }
        if (!m_2.a(exception, errorState.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = auction.hashCode();
        // Standard 31-based combination: with auction hash 2 and exception hash 5 the result is 2
        // * 31 + 5 = 67.
        return exception.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        // Prints as Error(auction=..., exception=...) using each value's own toString.
        return "Error(auction=" + auction + ", exception=" + exception + ")";
    }
}
