/*
 * Pairs an ExpandableBidLayout root with its bid Button, both fixed at construction; p() returns
 * the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.brasario.components.ui.auction.ExpandableBidLayout;

import A2.a_2;

public final class ExpandableBidBinding implements a_2 {

  public final ExpandableBidLayout root;

  public final Button bidButton;

  public ExpandableBidBinding(ExpandableBidLayout root, Button rootBidButton) {
    this.root = root;
    this.bidButton = rootBidButton;
  }

  @Override
  public final View p() {
    return root;
  }
}
