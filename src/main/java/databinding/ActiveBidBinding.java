/*
 * Keeps the views of one active-bid card in final fields that the constructor sets once from views
 * it is handed. getRoot returns the card itself, so the card is the view the binding stands for.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brasario.components.ui.inlinebid.InlineBidComponent;
import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.imageview.ShapeableImageView;

import rootbinding.RootBinding;

/** View binding of an active bid's row: the card with the auction's image, timer, highest bid and bid picker. */
public final class ActiveBidBinding implements RootBinding {
    public final CardView rootView;
    public final InlineBidComponent inlineBid;
    public final ShapeableImageView ivAuction;
    /**
     * Marks whether the user is the current highest bidder.
     */
    public final ImageView ivIsCurrentHighestBidder;
    public final FrameLayout layoutBackground;
    /**
     * The countdown of the auction's remaining time.
     */
    public final TimerComponent timer;
    public final TextView tvBidTime;
    /**
     * The text shown once the auction has closed.
     */
    public final TextView tvClosed;
    public final TextView tvHighestBid;
    public final TextView tvHighestBidder;
    public final TextView tvStatus;
    public final TextView tvTitle;

    /**
     * The arguments come in field order with the card first. None is checked for null, so the
     * caller must pass views it has already found.
     */
    public ActiveBidBinding(CardView rootView, InlineBidComponent inlineBid, ShapeableImageView ivAuction,
            ImageView ivIsCurrentHighestBidder, FrameLayout layoutBackground, TimerComponent timer, TextView tvBidTime,
            TextView tvClosed, TextView tvHighestBid, TextView tvHighestBidder, TextView tvStatus, TextView tvTitle) {
        this.rootView = rootView;
        this.inlineBid = inlineBid;
        this.ivAuction = ivAuction;
        this.ivIsCurrentHighestBidder = ivIsCurrentHighestBidder;
        this.layoutBackground = layoutBackground;
        this.timer = timer;
        this.tvBidTime = tvBidTime;
        this.tvClosed = tvClosed;
        this.tvHighestBid = tvHighestBid;
        this.tvHighestBidder = tvHighestBidder;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object that was passed as rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
