/*
 * Binds the inbox layout. bind looks up the toolbar, the pull-to-refresh container and the message
 * list under the given view, and builds the binding only when all three exist. The private
 * constructor is reached only through bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the inbox: its toolbar and the list of messages under pull-to-refresh. */
public final class AuctionHeaderItem implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    private AuctionHeaderItem(LinearLayout root, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The view must be the layout's root LinearLayout, because it is cast without a check. A
     * missing child throws with the inbox layout's resource name, not the id of the view that is
     * missing.
     */
    public static AuctionHeaderItem bind(View view) {
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (toolbar == null || swipeRefreshLayout == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_inbox));
        }
        return new AuctionHeaderItem((LinearLayout) view, toolbar, swipeRefreshLayout, recyclerView);
    }

    /**
     * Narrows the return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
