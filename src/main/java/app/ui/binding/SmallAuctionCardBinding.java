/*
 * Pairs a CardView root with the SmallAuctionComponent inside it, both fixed at construction; p()
 * returns the card as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.brasario.components.ui.auction.SmallAuctionComponent;

import A2.a_2;

public final class SmallAuctionCardBinding implements a_2 {

  public final CardView root;

  public final SmallAuctionComponent auctionView;

  public SmallAuctionCardBinding(CardView root, SmallAuctionComponent rootAuctionView) {
    this.root = root;
    this.auctionView = rootAuctionView;
  }

  @Override
  public final View p() {
    return root;
  }
}
