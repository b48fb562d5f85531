/*
 * List item that shows one orders banner image loaded from its URL, with a click listener that
 * refers back to this item and its onClickBanner callback. The inflated view itself is the
 * ShapeableImageView, which is used as both parts of an ImagePairBinding.
 */
package app.orders3;

import list.Item;
import rootbinding.RootBinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import Cb.k;
import app.util.collections.Intrinsics;
import app.ui.binding.ImagePairBinding;
import app.ui2.UiUtils;
import app.list.SpacedBindingItem;
import listeners.IndexedClickListener;
import order.OrdersBanner;
import app.ui.resource.UrlResource;

public final class OrdersBannerItem extends SpacedBindingItem {
   public final OrdersBanner ordersBanner;
   public final k onClickBanner;

   public OrdersBannerItem(OrdersBanner ordersBanner, k onClickBanner) {
      this.ordersBanner = ordersBanner;
      this.onClickBanner = onClickBanner;
   }

   @Override
   public final int getLayoutRes() {
      return 2131558769;
   }

   @Override
   public final boolean areContentsTheSame(Item other) {
      return other instanceof OrdersBannerItem && Intrinsics.areEqual(((OrdersBannerItem) other).ordersBanner, this.ordersBanner);
   }

   @Override
   public final boolean areItemsTheSame(Item other) {
      // Any two banner items count as the same item, so a different banner in that position is
      // treated as a content change of it.
      return other instanceof OrdersBannerItem;
   }

   @Override
   public final void bind(RootBinding binding, int position) {
      ImagePairBinding viewBinding = (ImagePairBinding) binding;
      ShapeableImageView image = viewBinding.secondImage;
      // Clipping to the outline makes the image follow the view's shape, and visibility 0 is
      // View.VISIBLE.
      image.setClipToOutline(true);
      image.setVisibility(0);
      UiUtils.setImageFrom(image, new UrlResource(this.ordersBanner.imageUrl));
      image.setOnClickListener(new IndexedClickListener(25, this));
   }

   @Override
   public final RootBinding createViewHolder(View view) {
      ShapeableImageView image = (ShapeableImageView) view;
      return new ImagePairBinding(image, image);
   }
}
