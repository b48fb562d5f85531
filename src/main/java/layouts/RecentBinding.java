package layouts;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the recent screen: its coordinator root, the tab toggle and the pager. */
public final class RecentBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    public final View triToggle;
    public final ViewPager2 pager;

    public RecentBinding(CoordinatorLayout coordinator, View triToggle, ViewPager2 pager) {
        this.coordinator = coordinator;
        this.triToggle = triToggle;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return coordinator;
    }
}
