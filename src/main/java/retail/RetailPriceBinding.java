package retail;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A direct deal's price row: its label, value and the divider under it. */
public final class RetailPriceBinding implements ViewBinding {
    public final Object root;
    public final Object label;
    public final Object value;
    public final Object divider;

    public RetailPriceBinding(View root, View label, View value, View divider) {
        this.root = root;
        this.label = label;
        this.value = value;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
