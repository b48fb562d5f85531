package app.auction.items;

/**
 * How a bid history row folds: NONE for the rows under the first, which don't fold; for the first,
 * DISABLED when there is no other bid to show, else EXPANDED or COLLAPSED.
 */
public enum ExpandState {
    NONE,
    DISABLED,
    EXPANDED,
    COLLAPSED
}
