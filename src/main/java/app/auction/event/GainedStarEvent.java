/*
 * Value object holding the points and status balance of a gained star; two stars are equal when
 * both ints match.
 */
package app.auction.event;

import app.dispatch.HashCombiner;

public final class GainedStarEvent {
    public final int points;
    public final int statusBalance;

    public GainedStarEvent(int points, int statusBalance) {
        this.points = points;
        this.statusBalance = statusBalance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GainedStarEvent)) return false;
        GainedStarEvent that = (GainedStarEvent) other;
        // Both fields are primitives, so equality needs no null handling.
        return this.points == that.points &&
            this.statusBalance == that.statusBalance;
    }

    @Override
    public final int hashCode() {
        // For example, points 2 and statusBalance 5 hash to 2*31+5 = 67, and large values simply
        // wrap on overflow.
        return (this.points * 31) + this.statusBalance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GainedStarEvent(points=");
        sb.append(this.points);
        sb.append(", statusBalance=");
        return HashCombiner.finish(sb, this.statusBalance, ")");
    }
}
