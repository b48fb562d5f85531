/*
 * Holds an order line card's views for callers to fill: the card root, the item image, the title
 * and text, six action buttons and a separate LinearLayout named ctaContainer. getRoot returns the
 * card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import rootbinding.RootBinding;

/** An order line's card (layout item_order_line): its image, title, date text and action buttons. */
public final class ItemOrderLineBinding implements RootBinding {
    public final CardView rootView;
    public final Button btnEticket;
    public final Button btnMoreInfo;
    public final Button btnReserve;
    public final Button btnTrack;
    public final Button btnViewAuction;
    public final Button btnVoucher;
    public final LinearLayout ctaContainer;
    public final ShapeableImageView ivItem;
    public final TextView text;
    public final TextView title;

    /**
     * The constructor stores all eleven views as given. Six of them are Buttons, in the order
     * eticket, more info, reserve, track, view auction, voucher. Because they share a type, a
     * swapped argument compiles and wires the wrong button.
     */
    public ItemOrderLineBinding(CardView rootView, Button btnEticket, Button btnMoreInfo, Button btnReserve, Button btnTrack,
            Button btnViewAuction, Button btnVoucher, LinearLayout ctaContainer, ShapeableImageView ivItem, TextView text, TextView title) {
        this.rootView = rootView;
        this.btnEticket = btnEticket;
        this.btnMoreInfo = btnMoreInfo;
        this.btnReserve = btnReserve;
        this.btnTrack = btnTrack;
        this.btnViewAuction = btnViewAuction;
        this.btnVoucher = btnVoucher;
        this.ctaContainer = ctaContainer;
        this.ivItem = ivItem;
        this.text = text;
        this.title = title;
    }

    /**
     * Returns the CardView itself, not ctaContainer or any inner view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
