/*
 * View binding of the recent screen: bind treats the given view itself as the coordinator root and
 * finds the tab toggle and pager beneath it by id.
 */
package layouts;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brasario.components.ui.tritoggle.TriToggleComponent;

import nl.brasario.auctionplatform.R;

/** View binding of the recent screen: its coordinator root, the tab toggle and the pager. */
public final class RecentBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    public final TriToggleComponent triToggle;
    public final ViewPager2 pager;

    public RecentBinding(CoordinatorLayout coordinator, TriToggleComponent triToggle, ViewPager2 pager) {
        this.coordinator = coordinator;
        this.triToggle = triToggle;
        this.pager = pager;
    }

    /** Binds the recent screen's layout (fragment_recent). */
    public static RecentBinding bind(View view) {
        // The view passed in must itself be a CoordinatorLayout or the cast throws; an id missing
        // beneath it leaves that field null.
        return new RecentBinding((CoordinatorLayout) view, (TriToggleComponent) view.findViewById(R.id.recent_tri_toggle), (ViewPager2) view.findViewById(R.id.recent_pager));
    }

    /**
     * Same pager as the public field.
     */
    public ViewPager2 getViewPager() {
        return pager;
    }

    @Override
    public View getRoot() {
        return coordinator;
    }
}
