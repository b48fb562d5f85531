package bindings;

import android.view.View;

/** The order details screen's views that its result handler (OrderEventHandler) reads: the refresh spinner and the message area. */
public final class ConnectionStatusBinding {
    public final View swipeRefreshLayout;
    public final View coordinatorLayout;

    public ConnectionStatusBinding(View swipeRefreshLayout, View coordinatorLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.coordinatorLayout = coordinatorLayout;
    }
}
