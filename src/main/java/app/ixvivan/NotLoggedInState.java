/*
 * Immutable auction state for a user who is not signed in. It holds the latest bid and the expiry
 * time, and reports the user's own bid as a fixed null in both toString and equals.
 */
package app.ixvivan;

import app.dispatch.HashCombiner;

import Db.m_2;

import java.util.Date;

public final class NotLoggedInState implements IxviVanState {
    public final Date expireTime;
    public final int latestBid;

    public NotLoggedInState(int i, Date expireTime) {
        m_2.f(expireTime, "expireTime");
        this.latestBid = i;
        this.expireTime = expireTime;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotLoggedInState)) {
            return false;
        }
        NotLoggedInState other2 = (NotLoggedInState) other;
        // Equality is decided by latestBid and expireTime; the final m_2.a(null, null) compares
        // the two fixed null own-bid slots.
        return this.latestBid == other2.latestBid && m_2.a(this.expireTime, other2.expireTime) && m_2.a(null, null);
    }

    public final int hashCode() {
        // The hash combines latestBid times 31 with expireTime through HashCombiner, matching the
        // fields that equals compares.
        return HashCombiner.combine(this.expireTime, this.latestBid * 31, 31);
    }

    public final String toString() {
        return "NotLoggedIn(latestBid=" + this.latestBid + ", expireTime=" + this.expireTime + ", latestUserBid=null)";
    }
}
