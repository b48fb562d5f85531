/*
 * Holds the status row's LinearLayout root, its title and status texts and its pay button, and
 * returns that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import rootbinding.RootBinding;

/** The order details' status row: its title, status text and pay button (layout item_order_status). */
public final class OrderStatusBinding implements RootBinding {
    public final LinearLayout root;
    public final Button btnMakePayment;
    public final TextView title;
    public final TextView status;

    /**
     * title and status are both TextViews, so pass title first. Swapping them compiles but shows
     * each text in the other's view.
     */
    public OrderStatusBinding(LinearLayout root, Button btnMakePayment, TextView title, TextView status) {
        this.root = root;
        this.btnMakePayment = btnMakePayment;
        this.title = title;
        this.status = status;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
