package app.home3;

import com.brasario.components.ui.reward.RewardComponent;

import app.util.collections.Intrinsics;

/**
 * Runnable that performs one scroll later. actionId decides which type action is cast to, and
 * position is the index or offset passed to it. An action of the wrong type for its id fails with
 * ClassCastException.
 */
public final class DeferredScrollTask implements Runnable {
    public final int actionId;
    public final Object action;
    public final int position;

    /**
     * Argument order is position, then actionId, then the target object.
     */
    public DeferredScrollTask(int i, int i2, Object obj) {
        this.actionId = i2;
        this.action = obj;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.position;
        Object obj = this.action;
        switch (this.actionId) {
            case 1:
                RewardComponent this$02 = (RewardComponent) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.button.showPoints(i, true);
                return;
            default:
                // Ids 0 (the area screen's list, of another version than part 3e's
                // JalviRioFragment), 2 (the profile's form of another version, over part 1d's
                // left-out ExpandableFormViewModel), 3 and the side sheet's (a copy of Material's
                // SideSheetBehavior internals) are in DeferredScrollTaskLibraryCopies.
                throw new IllegalStateException("kind " + this.actionId + " is in DeferredScrollTaskLibraryCopies, left out of the build");
        }
    }
}
