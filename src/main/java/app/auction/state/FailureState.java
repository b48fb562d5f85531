/*
 * Carries an optional failure message and is compared and hashed by that message alone.
 */
package app.auction.state;

import Db.m_2;

public final class FailureState extends ResultState {

    public final String message;

    public FailureState(String message) {
        // May be null; hashCode handles that case.
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureState)) {
            return false;
        }
        FailureState that = (FailureState) o;
        if (!m_2.a(message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = message;
        // A null message hashes to 0 instead of throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return Z0.l_2.s(new StringBuilder("Failure(message="), message, ")");
    }
}
