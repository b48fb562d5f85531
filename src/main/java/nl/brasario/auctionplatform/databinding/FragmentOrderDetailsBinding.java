/*
 * Binds the order details layout. bind finds the action button and the RecyclerView by id under
 * the root, checks both, and returns them with the root cast to FrameLayout.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;

/** View binding of the order line screen: its back button and the list of lines. */
public final class FragmentOrderDetailsBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button actionBtn;
    public final RecyclerView list;

    private FragmentOrderDetailsBinding(FrameLayout root, Button actionBtn, RecyclerView list) {
        this.root = root;
        this.actionBtn = actionBtn;
        this.list = list;
    }

    public static FragmentOrderDetailsBinding bind(View view) {
        Button actionBtn = ViewBindings.findChildViewById(view, R.id.action_btn);
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
        // Both lookups run before the check, so one message covers either absence. It names the
        // layout resource, not which of the two ids was missing.
        if (actionBtn == null || list == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_order_details));
        }
        return new FragmentOrderDetailsBinding((FrameLayout) view, actionBtn, list);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
