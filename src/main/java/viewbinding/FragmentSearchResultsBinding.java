/*
 * Binds the search results layout: bind looks up the pull-to-refresh container and the list inside
 * the given view by id, fails if either is absent, and keeps the view itself as the root frame.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the search results screen: the list under pull-to-refresh. */
public final class FragmentSearchResultsBinding implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;

    private FragmentSearchResultsBinding(FrameLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recycler) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
    }

    public static FragmentSearchResultsBinding bind(View view) {
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh);
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        // Both children are required, and the exception names the layout resource so that a
        // mismatch between the layout and this binding can be traced.
        if (swipeRefresh == null || recycler == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_search_results));
        }
        // The cast assumes the bound view is the layout's own root frame, and any other view type
        // throws ClassCastException here.
        return new FragmentSearchResultsBinding((FrameLayout) view, swipeRefresh, recycler);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
