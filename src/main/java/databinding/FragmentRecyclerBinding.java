/*
 * Holds the root and three child views of a list screen as public final fields. Nothing here looks
 * them up, so whoever calls the constructor must find each view and pass it in.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

/** View binding of the fragment_recycler layout: a shadow over a pull-to-refresh list. */
public final class FragmentRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final View shadowView;
    /**
     * Typed only as View, so callers must cast it to the list or refresh widget they need.
     */
    public final View recyclerView;
    public final View swipeRefreshLayout;

    public FragmentRecyclerBinding(FrameLayout root, View shadowView, View recyclerView, View swipeRefreshLayout) {
        this.root = root;
        this.shadowView = shadowView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
