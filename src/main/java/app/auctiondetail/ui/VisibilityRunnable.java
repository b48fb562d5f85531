/*
 * Shows or hides the fragment's progress indicator as a Runnable, so the change can be handed to
 * anything that runs tasks later. Mode 0 shows the indicator and any other mode hides it.
 */
package app.auctiondetail.ui;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

import app.util.collections.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final SingleAuctionDetailFragment fragment;

    public /* synthetic */ VisibilityRunnable(SingleAuctionDetailFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SingleAuctionDetailFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // 0 is View.VISIBLE.
                owner.getProgressIndicator().setVisibility(0);
                return;
            default:
                SingleAuctionDetailFragment owner2 = this.fragment;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // 8 is View.GONE, so the hidden indicator also takes no layout space.
                owner2.getProgressIndicator().setVisibility(8);
                return;
        }
    }
}
