package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasario.components.ui.auction.ExpandableBidLayout;

/** View binding of a bid history row: the bidder, the amount, the time and the mark of the user's own bid. */
public final class ItemBidRowBinding implements rootbinding.RootBinding {
    public final ExpandableBidLayout bidLayout;
    public final TextView bidderName;
    public final TextView price;
    public final TextView bidTime;
    public final ImageView userBid;

    public ItemBidRowBinding(ExpandableBidLayout bidLayout, TextView bidderName, TextView price, TextView bidTime,
            ImageView userBid) {
        this.bidLayout = bidLayout;
        this.bidderName = bidderName;
        this.price = price;
        this.bidTime = bidTime;
        this.userBid = userBid;
    }

    @Override
    public View getRoot() {
        return bidLayout;
    }
}
