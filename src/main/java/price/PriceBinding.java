package price;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import nl.brasario.auctionplatform.R;

/** A price row of the detail page: its label and value, and the line that strikes a retail price through. */
public final class PriceBinding implements ViewBinding {
    public final Object root;
    public final Object label;
    public final Object value;
    public final Object strikeThrough;

    public PriceBinding(View root, View label, View value, View strikeThrough) {
        this.root = root;
        this.label = label;
        this.value = value;
        this.strikeThrough = strikeThrough;
    }

    public static PriceBinding bind(View view) {
        return new PriceBinding(view, view.findViewById(R.id.price_label), view.findViewById(R.id.price_value),
                view.findViewById(R.id.price_strike_through));
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
