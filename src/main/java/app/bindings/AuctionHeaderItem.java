/*
 * Binds an inflated orders layout to typed fields. bind looks up the pull-to-refresh container and
 * the list by id under the given view, and casts that view itself to the root FrameLayout.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the orders screen: the list of orders under pull-to-refresh. */
public final class AuctionHeaderItem implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rv;

    private AuctionHeaderItem(FrameLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView rv) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.rv = rv;
    }

    public static AuctionHeaderItem bind(View view) {
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh);
        RecyclerView rv = ViewBindings.findChildViewById(view, R.id.rv);
        // If either child is missing, this throws before the cast below, and the message carries
        // the orders layout's resource name. A root that is not a FrameLayout then fails on the
        // cast.
        if (swipeRefresh == null || rv == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.orders_fragment));
        }
        return new AuctionHeaderItem((FrameLayout) view, swipeRefresh, rv);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
