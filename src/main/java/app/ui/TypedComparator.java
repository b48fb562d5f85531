package app.ui;

import app.auction.mapper.BidRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator for many element types, chosen by kind. Each case casts both arguments to its own
 * type, so sorting elements of another type throws ClassCastException. Kind 25 (the detail page's
 * bids) is built in this version; the other kinds, over types of other versions and library
 * internals, are in TypedComparatorLibraryCopies, left out of the build.
 */
public final class TypedComparator implements Comparator {
    public final int kind;
    public TypedComparator(int kind) {
        this.kind = kind;
    }
    @Override public final int compare(Object left, Object right) {
        switch (kind) {
            case 25:
                // Highest price first.
                return ComparisonsKt.compareValues(((BidRecord) right).price, ((BidRecord) left).price);
            default:
                throw new IllegalStateException("kind " + kind + " is in TypedComparatorLibraryCopies, left out of the build");
        }
    }
}
