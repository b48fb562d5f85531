/*
 * Pairs a user with a list of bids as an immutable value. The constructor passes both to Db.m_2.f
 * with their names before storing them, and equals, hashCode and toString combine both fields.
 */
package bids.ui;

import com.brasario.models.common.user.User;

import java.util.List;

public final class ActiveBidsAndUser {
    public final User user;
    public final List bids;

    public ActiveBidsAndUser(User user, List bids) {
        Db.m_2.f(user, "user");
        Db.m_2.f(bids, "bids");
        this.user = user;
        this.bids = bids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveBidsAndUser)) {
            return false;
        }
        ActiveBidsAndUser otherActiveBidsAndUser = (ActiveBidsAndUser) other;
        User user = otherActiveBidsAndUser.user;
        if (!Db.m_2.a(this.user, user)) {
            return false;
        }
        else if (!Db.m_2.a(this.bids, otherActiveBidsAndUser.bids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: with a user hash of 2 and a bids hash of 5, the
        // result is 2 * 31 + 5 = 67.
        int result = this.user.hashCode() * 31;
        return this.bids.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ActiveBidsAndUser(user=" + this.user + ", bids=" + this.bids + ')';
    }
}
