/*
 * Second half of the loading fade on a view binding. Kind 0 runs when the progress bar's fade
 * ends. It takes the bar out of layout (8 is View.GONE) and starts fading the list to full
 * opacity. Kind 1 is queued as that fade's start action, so the list becomes visible (0 is
 * View.VISIBLE) just as the fade begins.
 */
package albevex;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.AuctionsDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class OrderLineRunnable implements Runnable {
   public final int kind;
   public final AuctionsDependencies binding;

   public OrderLineRunnable(AuctionsDependencies binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public final void run() {
      // 0 hides the progress bar and fades the list in, otherwise the list is made visible
      switch (this.kind) {
      case 0: {
         AuctionsDependencies binding = this.binding;
         Intrinsics.checkNotNullParameter(binding, "$binding");
         ((ProgressBar) binding.third).setVisibility(8);
         ((RecyclerView) binding.second).animate().alpha(1.0F).withStartAction(new OrderLineRunnable(binding, 1));
         return;
      }
      default: {
         AuctionsDependencies binding = this.binding;
         Intrinsics.checkNotNullParameter(binding, "$binding");
         ((RecyclerView) binding.second).setVisibility(0);
         return;
      }
      }
   }
}
