package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The auction detail pager's view binding as its observers read it: the root and the header card
 * (app.ui.binding.ProgressCardBinding).
 */
public class AuctionDetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final Object progressCard;

    public AuctionDetailBinding(FrameLayout root, Object progressCard) {
        this.root = root;
        this.progressCard = progressCard;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
