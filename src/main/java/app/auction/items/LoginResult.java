/*
 * Carousel row whose binding shows only the title, resolved from its string resource id into a
 * TextView. List diffing treats rows with equal titles as the same carousel and rebinds one only
 * when its auctions list differs.
 */
package app.auction.items;

import android.view.View;
import android.widget.TextView;

import app.auction.dispatch.AuctionBiActionLambda;
import app.list.SpacedBindingItem;
import app.ui.binding.TextViewRootBinding;
import app.ui.resource.AppResource;
import java.util.List;
import kotlin.jvm.functions.Function2;
import list.Item;
import nl.brasario.auctionplatform.R;
import rootbinding.RootBinding;

/**
 * An auction carousel of the detail screen (recently viewed, related): its title and auctions, the
 * click and favorite callbacks, and the background drawable or color id.
 */
public final class LoginResult extends SpacedBindingItem {
    public final AppResource title;
    public final List auctions;
    public final Function2 onAuctionClicked;
    public final AuctionBiActionLambda onSetFavorite;
    public final Integer background;

    public LoginResult(AppResource title, List auctions, Function2 onAuctionClicked, AuctionBiActionLambda onSetFavorite, Integer background) {
        this.title = title;
        this.auctions = auctions;
        this.onAuctionClicked = onAuctionClicked;
        this.onSetFavorite = onSetFavorite;
        this.background = background;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_text_view;
    }

    @Override
    public final boolean areItemsTheSame(Item other) {
        // Identity is the title: two carousels with the same title are one item, and a changed
        // title counts as a removal plus an insertion.
        return other instanceof LoginResult && ((LoginResult) other).title.equals(title);
    }

    @Override
    public final boolean areContentsTheSame(Item other) {
        // Content is compared by the auctions list's equals, so a carousel with the same title but
        // different auctions is rebound in place.
        return other instanceof LoginResult && ((LoginResult) other).auctions.equals(auctions);
    }

    @Override
    public final RootBinding createViewHolder(View view) {
        // The root view of item_text_view is cast to TextView.
        return new TextViewRootBinding((TextView) view);
    }

    @Override
    public final void bind(RootBinding rootBinding, int position) {
        TextView textView = ((TextViewRootBinding) rootBinding).textView;
        // The title's resId is resolved with the view's own Context at bind time, so the text
        // follows that Context's locale.
        textView.setText(textView.getContext().getString(title.resId));
    }
}
