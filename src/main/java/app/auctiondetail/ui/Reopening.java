/*
 * A UI event that carries a count of seconds remaining. Two instances with the same count are
 * equal and hash alike.
 */
package app.auctiondetail.ui;

import app.dispatch.HashCombiner;

public final class Reopening extends UiEvent {
    public final int secondsRemaining;

    public Reopening(int secondsRemaining) {
        this.secondsRemaining = secondsRemaining;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reopening)) {
            return false;
        }
        Reopening reopening = (Reopening) other;
        return this.secondsRemaining == reopening.secondsRemaining;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.secondsRemaining);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is the prefix, the count and a closing parenthesis; for example, 5 gives
        // Reopening(secondsRemaining=5).
        return HashCombiner.appendAndBuild(new StringBuilder("Reopening(secondsRemaining="), this.secondsRemaining, ")");
    }
}
