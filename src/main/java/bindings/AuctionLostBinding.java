package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The search and category screens' view binding as its callers read it: each view by name, which
 * the caller casts to its own type. The auction list's and the login magic link's view models
 * only hold one.
 */
public final class AuctionLostBinding implements ViewBinding {
    public final View rootLayout;
    public final View appBar;
    public final View appBarLayout;
    public final View headerText;
    public final View swipeRefreshLayout;
    public final View list;
    public final View searchToggle;
    public final View viewPager;

    public AuctionLostBinding(View rootLayout, View appBar, View appBarLayout, View headerText, View swipeRefreshLayout, View list,
            View searchToggle, View viewPager) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.headerText = headerText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.list = list;
        this.searchToggle = searchToggle;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
