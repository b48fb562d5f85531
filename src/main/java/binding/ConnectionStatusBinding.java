package binding;

import android.view.View;

/** The views of the bids screen that its handlers reach: the root and the pager of its pages. */
public final class ConnectionStatusBinding {
    public final View root;
    public final View viewPager;

    public ConnectionStatusBinding(View root, View viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }
}
