package content;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the auction detail's content area: the closing text, the bid status, connection
 * status, settings and platform includes, the place-bid and timer components and the end time.
 * Callers cast each field to the binding or view type they expect.
 */
public final class AuctionDetailContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView auctionClosing;
    public final Object bidStatus;
    public final Object connectionStatus;
    public final Object settingsBinding;
    public final View placeBid;
    public final View timer;
    public final TextView endTime;
    public final Object platformBinding;

    public AuctionDetailContentBinding(ConstraintLayout root, TextView auctionClosing, Object bidStatus,
            Object connectionStatus, Object settingsBinding, View placeBid, View timer, TextView endTime,
            Object platformBinding) {
        this.root = root;
        this.auctionClosing = auctionClosing;
        this.bidStatus = bidStatus;
        this.connectionStatus = connectionStatus;
        this.settingsBinding = settingsBinding;
        this.placeBid = placeBid;
        this.timer = timer;
        this.endTime = endTime;
        this.platformBinding = platformBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
