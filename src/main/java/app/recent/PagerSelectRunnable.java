/*
 * A Runnable that moves the binding's ViewPager2 to the page chosen when it was built.
 * TabSelectionHandler posts it to the pager, so the change runs later and not inside that
 * callback.
 */
package app.recent;

import androidx.viewpager2.widget.ViewPager2;
import app.util.collections.Intrinsics;
import layouts.RecentBinding;

public final class PagerSelectRunnable implements Runnable {
   public final RecentBinding binding;
   public final int page;

   public PagerSelectRunnable(RecentBinding binding, int page) {
      this.page = page;
      this.binding = binding;
   }

   @Override
   public final void run() {
      // Pages 0 and 1 select themselves; any other value, negative ones included, selects page 2.
      switch(this.page){
      case 0:
         RecentBinding first = this.binding;
         Intrinsics.checkParam(first, "$binding");
         ((ViewPager2)first.pager).setCurrentItem(0);
         break;
      case 1:
         RecentBinding second = this.binding;
         Intrinsics.checkParam(second, "$binding");
         ((ViewPager2)second.pager).setCurrentItem(1);
         break;
      default:
         RecentBinding third = this.binding;
         Intrinsics.checkParam(third, "$binding");
         ((ViewPager2)third.pager).setCurrentItem(2);
      }
   }
}
