/*
 * Binds the bids layout by finding its toggle and its ViewPager2 under the given root. It returns
 * them as final fields together with the root, cast to LinearLayout. The constructor is private,
 * so bind is the only way to build one.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brasario.components.ui.toggle.ToggleComponent;
import nl.brasario.auctionplatform.R;

/** View binding of the bids screen: the toggle over the pages of bids and the pager. */
public final class FragmentBidsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToggleComponent bidToggleButton;
    public final ViewPager2 bidsPager;

    private FragmentBidsBinding(LinearLayout root, ToggleComponent bidToggleButton, ViewPager2 bidsPager) {
        this.root = root;
        this.bidToggleButton = bidToggleButton;
        this.bidsPager = bidsPager;
    }

    public static FragmentBidsBinding bind(View view) {
        ToggleComponent toggle = ViewBindings.findChildViewById(view, R.id.bid_toggle_button);
        ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.bids_pager);
        // If either view is missing, bind stops with a message naming the layout resource. An id
        // renamed in the layout therefore shows up here, at bind time.
        if (toggle == null || pager == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_bids));
        }
        return new FragmentBidsBinding((LinearLayout) view, toggle, pager);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
