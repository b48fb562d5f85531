package runnables;

import android.view.View;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;

/**
 * A posted change of the auction detail pager's view, by kind: 5 shows the header's progress
 * indicator while the page loads (value true) and hides it after.
 */
public final class ApplyBidCheckedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ApplyBidCheckedRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind != 5) {
            throw new IllegalStateException("ApplyBidCheckedRunnable kind " + kind + ": its work is shown in no file");
        }
        AuctionDetailFragment fragment = (AuctionDetailFragment) target;
        fragment.binding.header.progress.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
}
