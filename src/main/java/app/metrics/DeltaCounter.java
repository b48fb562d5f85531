/*
 * Wraps a single int count, from which equality, hash and text form are all derived.
 */
package app.metrics;

import text.StringUtils;

public final class DeltaCounter {
    public int count;

    /**
     * Two counters are equal exactly when their counts match.
     */
    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (this == other) {
            return true;
        } else if (!(other instanceof DeltaCounter)) {
            return false;
        } else {
            int ownCount = this.count;
            int otherCount = ((DeltaCounter) other).count;
            if (ownCount != otherCount) {
                same = false;
            } else {
                same = true;
            }
            return same;
        }
    }

    /**
     * The hash is count itself, so equal counters always hash alike.
     */
    @Override
    public final int hashCode() {
        return this.count;
    }

    @Override
    public final String toString() {
        String text = StringUtils.build(new StringBuilder("DeltaCounter(count="), this.count, ')');
        return text;
    }
}
