package androidx.recyclerview.widget;

/** Reaches SnapHelper's package-private snap for the scroll listener that snaps once scrolling stops. */
public final class SnapHelperAccess {
    private SnapHelperAccess() {
    }

    public static void snapToTargetExistingView(SnapHelper snapHelper) {
        snapHelper.snapToTargetExistingView();
    }
}
