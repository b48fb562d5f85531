/*
 * Wraps a single ExpandableBidLayout as a binding whose root, returned by p(), is that layout
 * itself.
 */
package app.ui.binding;

import android.view.View;

import com.brasario.components.ui.auction.ExpandableBidLayout;

public final class BidPlaceholderBinding implements A2.a_2 {
   public final ExpandableBidLayout rootView;

   public BidPlaceholderBinding(ExpandableBidLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View p() {
      return this.rootView;
   }
}
