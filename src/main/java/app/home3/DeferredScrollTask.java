/*
 * Runs one deferred UI action, picked by actionId, using a position captured at construction. Id 0
 * smooth-scrolls a fragment's secondary list, id 1 shows points on a reward component's button,
 * and any other id throws IllegalStateException. ScreenStateHandler posts id 0 to the secondary
 * list, so the scroll runs on a later turn of the UI thread.
 */
package app.home3;

import app.ui.binding.MainActivityBinding;
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

import com.brasario.components.ui.reward.RewardComponent;

import app.util.collections.Intrinsics;

public final class DeferredScrollTask implements Runnable {
    public final int actionId;
    public final Object action;
    public final int position;

    /**
     * The arguments are not in field order: the first int is the position and the second the
     * action id, e.g. (3, 0, fragment) scrolls to 3.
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
            case 0:
                MainActivityBinding mainActivityBinding = ((JalviRioFragment) obj).binding;
                if (mainActivityBinding != null) {
                    // Math.max clamps a negative position to 0, so -1 still scrolls to the top.
                    mainActivityBinding.secondaryRecyclerView.smoothScrollToPosition(Math.max(i, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                RewardComponent this$02 = (RewardComponent) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Here position is the value passed to showPoints, with true as its second
                // argument.
                this$02.button.showPoints(i, true);
                return;
            default:
                // Ids 2 (the profile's form of another version, over the
                // left-out ExpandableFormViewModel), 3 and the side sheet's (a copy of Material's
                // SideSheetBehavior internals) are in DeferredScrollTaskLibraryCopies.
                throw new IllegalStateException("kind " + this.actionId + " is in DeferredScrollTaskLibraryCopies, left out of the build");
        }
    }
}
