package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import nl.brasario.auctionplatform.R;
import viewlookup.ViewBindings;

/**
 * The views of the won-auction block: the next-lot and payment buttons, the laughing-second text
 * and the group shown while the payment is being prepared.
 */
public final class AuctionWonBinding {
    public final FrameLayout root;
    public final Button nextLotButton;
    public final Button paymentButton;
    public final TextView laughingSecondText;
    public final Group paymentLoadingGroup;
    /** The block's content under its root. */
    public final View container;

    public AuctionWonBinding(FrameLayout root, View container, Button nextLotButton, Button paymentButton, TextView laughingSecondText, Group paymentLoadingGroup) {
        this.root = root;
        this.container = container;
        this.nextLotButton = nextLotButton;
        this.paymentButton = paymentButton;
        this.laughingSecondText = laughingSecondText;
        this.paymentLoadingGroup = paymentLoadingGroup;
    }

    /** Binds the block's root; a missing child is reported by its resource name. */
    public static AuctionWonBinding bind(View view) {
        int[] ids = {R.id.container, R.id.next_lot_button, R.id.payment_button, R.id.laughing_second_text, R.id.payment_loading_group};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new AuctionWonBinding((FrameLayout) view, views[0], (Button) views[1], (Button) views[2], (TextView) views[3], (Group) views[4]);
    }
}
