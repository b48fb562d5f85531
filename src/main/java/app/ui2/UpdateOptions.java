package app.ui2;

/** Options of an app update request: its type (0 immediate, 1 flexible) and whether a fallback intent may serve. */
public final class UpdateOptions {
    public final int updateType;
    public final boolean allowFallback;

    public UpdateOptions(int updateType, boolean allowFallback) {
        this.updateType = updateType;
        this.allowFallback = allowFallback;
    }
}
