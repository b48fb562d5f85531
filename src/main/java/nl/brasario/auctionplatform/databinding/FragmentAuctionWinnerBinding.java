/*
 * Binds the inflated winner dialog layout. bind looks up the close button, image, confetti view
 * and included winner block beneath the root, and fails fast if any is absent. It then wraps them,
 * with the root cast to ScrollView, in a holder of final fields that callers read directly.
 */
package nl.brasario.auctionplatform.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.AuctionWonBinding;
import nl.brasario.auctionplatform.R;
import nl.dionsegijn.konfetti.KonfettiView;

/** View binding of the auction winner dialog: close button, lot image, confetti and the won block. */
public final class FragmentAuctionWinnerBinding implements ViewBinding {
    public final ScrollView root;
    public final ImageButton closeButton;
    public final ImageView imageView;
    public final KonfettiView konfettiView;
    public final AuctionWonBinding layoutWinner;

    private FragmentAuctionWinnerBinding(ScrollView root, ImageButton closeButton, ImageView imageView, KonfettiView konfettiView, AuctionWonBinding layoutWinner) {
        this.root = root;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.konfettiView = konfettiView;
        this.layoutWinner = layoutWinner;
    }

    /**
     * Each lookup searches only the root's descendants. A null from any of the four means the
     * layout lacks that id, and the NullPointerException then names the whole layout rather than
     * the missing view.
     */
    public static FragmentAuctionWinnerBinding bind(View view) {
        ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
        KonfettiView konfettiView = ViewBindings.findChildViewById(view, R.id.konfetti_view);
        View layoutWinner = ViewBindings.findChildViewById(view, R.id.layout_winner);
        if (closeButton == null || imageView == null || konfettiView == null || layoutWinner == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_auction_winner));
        }
        // The included block is bound by AuctionWonBinding only after the null check. A root that
        // is not a ScrollView fails here with a ClassCastException.
        return new FragmentAuctionWinnerBinding((ScrollView) view, closeButton, imageView, konfettiView, AuctionWonBinding.bind(layoutWinner));
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
