/*
 * Binds a layout whose root FrameLayout holds a single RecyclerView. bind finds the list by id,
 * checks it, and returns both as final fields.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of a screen that is one list. */
public final class RecyclerViewFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    private RecyclerViewFragmentBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static RecyclerViewFragmentBinding bind(View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        // A missing list throws a NullPointerException naming the layout. If the list is found but
        // the root is not a FrameLayout, bind fails instead at the cast below.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.recycler_view_fragment));
        }
        return new RecyclerViewFragmentBinding((FrameLayout) view, recyclerView);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
