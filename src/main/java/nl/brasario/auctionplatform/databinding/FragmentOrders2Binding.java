/*
 * Binds the orders layout. bind finds the SwipeRefreshLayout and the RecyclerView by id under the
 * root, fails if either is absent, and keeps both with the root cast to FrameLayout.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the order details screen: the list under pull-to-refresh. */
public final class FragmentOrders2Binding implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView list;

    private FragmentOrders2Binding(FrameLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView list) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.list = list;
    }

    public static FragmentOrders2Binding bind(View view) {
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh);
        // The list is looked up under the root, not inside swipeRefresh, so it is found wherever
        // it sits below the root. The order of the two lookups does not change the result.
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
        if (swipeRefresh == null || list == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_orders2));
        }
        return new FragmentOrders2Binding((FrameLayout) view, swipeRefresh, list);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
