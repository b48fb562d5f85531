package binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import rootbinding.RootBinding;

/** View binding of an order line row: its title, its status (with an icon at its start) and the track button. */
public final class OrderLineBinding implements RootBinding {
    public final LinearLayout root;
    public final Button trackButton;
    public final TextView statusText;
    public final TextView titleText;

    public OrderLineBinding(LinearLayout root, Button trackButton, TextView statusText, TextView titleText) {
        this.root = root;
        this.trackButton = trackButton;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
