/*
 * Holds a card view and the auction component inside it, and hands back the card as the root for
 * the RootBinding contract.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.brasario.components.ui.auction.AuctionComponent;

import viewbinding.RootBinding;

public final class AuctionCardHolder implements RootBinding {

    public final CardView cardView;

    public final AuctionComponent auctionView;

    public AuctionCardHolder(final CardView cardView, final AuctionComponent auctionView) {
        this.cardView = cardView;
        this.auctionView = auctionView;
    }

    @Override
    public final View getRoot() {
        return cardView;
    }
}
