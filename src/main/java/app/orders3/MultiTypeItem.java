/*
 * List item that shows one of four fixed layouts, chosen by an integer type, and creates the
 * matching binding class for each. getLayoutRes and createViewHolder must agree: type 0 pairs with
 * an ImageView binding, 1 with a plain view, 2 with the bid layout, and any other value with a
 * generic binder.
 */
package app.orders3;

import android.view.View;
import android.widget.ImageView;

import com.brasario.components.ui.auction.ExpandableBidLayout;

import rootbinding.RootBinding;
import app.ui.binding.BidPlaceholderBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ViewOnlyBinding;
import common.ViewBinder;
import app.list.ComponentSettings;
import app.list.SpacedBindingItem;

public final class MultiTypeItem extends SpacedBindingItem {
   public final int type;

   public MultiTypeItem(int type) {
      this.type = type;
   }

   /**
    * Items built from settings are always type 1, the plain-view layout.
    */
   public MultiTypeItem(ComponentSettings settings) {
      super(settings);
      this.type = 1;
   }

   @Override
   public final int getLayoutRes() {
      switch (this.type) {
      case 0:
         return 2131558770;
      case 1:
         return 2131558730;
      case 2:
         return 2131558714;
      default:
         return 2131558746;
      }
   }

   // Only the bid layout needs binding; it is shown disabled.
   @Override
   public final void bind(RootBinding binding, int position) {
      switch (this.type) {
      case 2:
         BidPlaceholderBinding bidBinding = (BidPlaceholderBinding) binding;
         bidBinding.rootView.setEnabled(false);
         break;
      default:
         break;
      }
   }

   @Override
   public final RootBinding createViewHolder(View view) {
      switch (this.type) {
      case 0:
         return new ImageItemBinding((ImageView) view);
      case 1:
         return new ViewOnlyBinding(view);
      case 2:
         // The view inflated for type 2 must be an ExpandableBidLayout, or this cast throws
         // ClassCastException.
         return new BidPlaceholderBinding((ExpandableBidLayout) view);
      default:
         return ViewBinder.from(view);
      }
   }
}
