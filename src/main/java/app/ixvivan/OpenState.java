/*
 * Immutable state of an auction that is open for bidding: the latest bid, the expiry time and the
 * user's own latest bid, which may be null. Equality and hashing cover all three fields, so two
 * snapshots with the same values count as the same state.
 */
package app.ixvivan;

import app.dispatch.HashCombiner;

import Db.m_2;

import java.util.Date;

public final class OpenState implements IxviVanState {
    public final Date expireTime;
    public final int latestBid;
    public final Integer latestUserBid;

    public OpenState(int i, Date expireTime, Integer num) {
        m_2.f(expireTime, "expireTime");
        this.latestBid = i;
        this.expireTime = expireTime;
        this.latestUserBid = num;
    }

    /** The user's own latest bid (null: none), under the name the sticky bid view reads. */
    public final Integer getOwnBid() {
        return latestUserBid;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenState)) {
            return false;
        }
        OpenState other2 = (OpenState) other;
        return this.latestBid == other2.latestBid && m_2.a(this.expireTime, other2.expireTime) && m_2.a(this.latestUserBid, other2.latestUserBid);
    }

    public final int hashCode() {
        int iHashCode = HashCombiner.combine(this.expireTime, this.latestBid * 31, 31);
        Integer num = this.latestUserBid;
        // A null own bid adds 0, so it hashes the same as an own bid of Integer 0, while equals
        // still tells the two apart.
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Open(latestBid=" + this.latestBid + ", expireTime=" + this.expireTime + ", latestUserBid=" + this.latestUserBid + ')';
    }
}
