/*
 * A BrareLinResult for failure that holds a nullable Integer message. equals compares only that
 * message, through m_2.a. hashCode is the message's hash, or 0 when the message is null, and
 * toString prints it as Failure(message=...).
 */
package app.brarelin;

import Db.m_2;

public final class FailureResult extends BrareLinResult {
    public final Integer message;

    public FailureResult(Integer num) {
        this.message = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        return m_2.a(this.message, ((FailureResult) obj).message);
    }

    @Override
    public final int hashCode() {
        Integer num = this.message;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ")";
    }
}
