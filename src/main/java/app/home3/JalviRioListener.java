/*
 * Sends both a pull-to-refresh gesture and each true value from an observed Boolean to the
 * fragment view model's onManualRefreshRequest; a false value does nothing.
 */
package app.home3;

import androidx.lifecycle.Observer;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

import refresh.RefreshListener;

public final class JalviRioListener implements Observer, RefreshListener {
    public final JalviRioFragment fragment;

    public JalviRioListener(JalviRioFragment jalviRioFragment) {
        this.fragment = jalviRioFragment;
    }

    @Override
    public final void onRefresh() {
        JalviRioFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().onManualRefreshRequest();
    }

    @Override
    public final void onChanged(Object value) {
        // The cast assumes the observed value is a Boolean; a null value throws
        // NullPointerException when unboxed.
        Boolean it = (Boolean) value;
        JalviRioFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.booleanValue()) {
            this$0.getViewModel().onManualRefreshRequest();
        }
    }
}
