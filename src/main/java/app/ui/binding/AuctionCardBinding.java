/*
 * Holds the seven views of one card, each assigned once in the constructor and never changed, and
 * getRoot hands back the constraint layout so the card is handled as a single view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.imageview.ShapeableImageView;

import rootbinding.RootBinding;

/** The views of a bid card (an auction the customer bid on): its image, title, price, countdown and closed label. */
public final class AuctionCardBinding implements RootBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so any kind of widget can serve as the loading indicator.
     */
    public final View auctionLoading;
    public final ShapeableImageView image;
    public final TextView auctionClosed;
    public final TimerComponent timer;
    public final TextView price;
    public final TextView title;

    /**
     * Each argument is stored exactly as passed, with no checks.
     */
    public AuctionCardBinding(ConstraintLayout rootView, View auctionLoading, ShapeableImageView image, TextView auctionClosed,
                              TimerComponent timer, TextView price, TextView title) {
        this.rootView = rootView;
        this.auctionLoading = auctionLoading;
        this.image = image;
        this.auctionClosed = auctionClosed;
        this.timer = timer;
        this.price = price;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
