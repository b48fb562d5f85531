/*
 * Groups the views of one past-bid card so an adapter can fill them without repeated lookups. The
 * constructor stores each given view as a public final field, and getRoot returns the card. It
 * does no lookups itself, so the caller finds every view and passes them in the constructor's
 * order.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import rootbinding.RootBinding;

/** View binding of a past bid's row: the card with the auction's image, date, highest bid and its actions. */
public final class HistoricBidBinding implements RootBinding {
    public final CardView rootView;
    public final ShapeableImageView ivAuction;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvHighestBid;
    public final TextView tvBidder;
    public final TextView tvNoLongerAvailable;
    public final TextView tvStateBanner;
    public final TextView tvTitle;
    public final TextView tvReopenAction;
    public final TextView tvWonAction;

    /**
     * Takes eleven views in a fixed order. Most of them share the TextView type, so swapping two
     * of those arguments still compiles and only shows up as text in the wrong view.
     */
    public HistoricBidBinding(CardView rootView, ShapeableImageView ivAuction, TextView tvDate, TextView tvTime,
            TextView tvHighestBid, TextView tvBidder, TextView tvNoLongerAvailable, TextView tvStateBanner,
            TextView tvTitle, TextView tvReopenAction, TextView tvWonAction) {
        this.rootView = rootView;
        this.ivAuction = ivAuction;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvHighestBid = tvHighestBid;
        this.tvBidder = tvBidder;
        this.tvNoLongerAvailable = tvNoLongerAvailable;
        this.tvStateBanner = tvStateBanner;
        this.tvTitle = tvTitle;
        this.tvReopenAction = tvReopenAction;
        this.tvWonAction = tvWonAction;
    }

    @Override
    public View getRoot() {
        // Returns the same object as the public rootView field.
        return rootView;
    }
}
