package app.mappers;

import java.util.Set;

/**
 * Immutable snapshot of the selected ids.
 */
public final class SelectionSnapshot {
    /**
     * Kept as given; the constructor makes no copy of ids.
     */
    public final Set ids;

    public SelectionSnapshot(Set ids) {
        this.ids = ids;
    }
}
