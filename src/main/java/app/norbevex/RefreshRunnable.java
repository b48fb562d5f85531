/*
 * A Runnable that shows the filter on an AuctionsMapFragment. Both branches call showFilter(true),
 * so the kind does not change what runs. FragmentClickListener queues kind 1 after a filter
 * transaction commits.
 */
package app.norbevex;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment;

public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final AuctionsMapFragment fragment;

    public RefreshRunnable(AuctionsMapFragment auctionsMapFragment, int kind) {
        this.kind = kind;
        this.fragment = auctionsMapFragment;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1, and any other value, all reach showFilter(true).
        switch (this.kind) {
            case 0: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showFilter(true);
                return;
            }
            default: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showFilter(true);
                return;
            }
        }
    }
}
