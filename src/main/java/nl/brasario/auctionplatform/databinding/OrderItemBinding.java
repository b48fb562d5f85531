/*
 * Binds one order row. bind resolves eight child views by id in a loop and stops at the first
 * missing one. It then builds a holder of final fields that callers read directly, and getRoot
 * satisfies RootBinding.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/** View binding of an order row (layout order_item): the order's image, texts, buttons and its lines' list. */
public final class OrderItemBinding implements RootBinding {
    public final ConstraintLayout root;
    public final ImageView ivImage;
    public final TextView title;
    public final TextView delivery;
    public final TextView tvStatus;
    public final TextView tvPrice;
    public final Button payButton;
    public final Button trackButton;
    public final RecyclerView recycler;

    private OrderItemBinding(ConstraintLayout root, ImageView ivImage, TextView title, TextView delivery, TextView tvStatus,
            TextView tvPrice, Button payButton, Button trackButton, RecyclerView recycler) {
        this.root = root;
        this.ivImage = ivImage;
        this.title = title;
        this.delivery = delivery;
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
        this.payButton = payButton;
        this.trackButton = trackButton;
        this.recycler = recycler;
    }

    public static OrderItemBinding bind(View view) {
        // The id order must match the casts below. Index 0 must be the image, 5 and 6 the two
        // buttons, and 7 the list. Reordering ids without the casts puts a view in the wrong field
        // or throws a ClassCastException.
        int[] ids = {R.id.ivImage, R.id.title, R.id.delivery, R.id.tvStatus, R.id.tvPrice, R.id.payButton, R.id.trackButton, R.id.recycler};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message names the missing id, not the layout. For example, if tvStatus is
                // absent, i reaches 3 after three successful lookups and the exception names
                // tvStatus.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new OrderItemBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (Button) views[5], (Button) views[6], (RecyclerView) views[7]);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
