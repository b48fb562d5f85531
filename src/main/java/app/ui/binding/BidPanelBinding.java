/*
 * Holds the views of a bid panel: a ConstraintLayout root, a Group and four child bindings or
 * observers that arrive already built. It stores them without any logic and, through p(), hands
 * the root to callers that only see the A2.a_2 interface.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import observers.AnalyticsPropertyObserver;
import auctionlost.AuctionLostBinding;
import content.AuctionDetailContentBinding;
import databinding.AuctionWonBinding;

public final class BidPanelBinding implements A2.a_2 {
   public final AnalyticsPropertyObserver bidInput;
   public final AuctionLostBinding counter;
   public final Group group;
   public final AuctionWonBinding listener;
   public final ConstraintLayout rootView;
   public final AuctionDetailContentBinding timer;

   public BidPanelBinding(ConstraintLayout rootView, AnalyticsPropertyObserver bidInput, AuctionLostBinding counter, AuctionDetailContentBinding timer, Group group, AuctionWonBinding listener) {
      this.rootView = rootView;
      this.bidInput = bidInput;
      this.counter = counter;
      this.timer = timer;
      this.group = group;
      this.listener = listener;
   }

   @Override
   public final View p() {
      return this.rootView;
   }
}
