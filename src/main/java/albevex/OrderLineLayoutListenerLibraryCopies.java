/*
 * Runs a one-time view setup once layout has happened: each instance removes itself as a layout
 * listener, then does one of three jobs chosen by kind. Kind 1 fills a FactComponent's value,
 * icon, label, per-point and footer views from a SummaryItem. Kind 2 sets a click listener on a
 * ClickableItem's click area. Kind 3 hands an ImageSliderViewData to an ImageSliderComponent's
 * adapter and updates its indicators.
 */
package albevex;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.binding.ConstraintItemBinding;
import app.database.dao.AuctionsDependencies;
import app.fact.FactBinding;
import app.imageslider.ImageSliderAdapter;
import app.imageslider.ImageSliderViewData;
import app.ui.clicks.ClickableItem;
import app.ui.clicks.ItemClickListener;
import app.ui.resource.SvgResource;
import app.ui.summary.SummaryItem;
import app.ui2.UiUtils;

import com.brasario.components.ui.fact.FactComponent;
import com.brasario.components.ui.imageslider.ImageSliderComponent;
import com.brasario.models.common.SvgImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionWinnerFragment;
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;

import p5.l_2;

import app.collections2.p_2;
import app.collections2.q_2;
import app.collections2.r_2;

public final class OrderLineLayoutListenerLibraryCopies implements View.OnLayoutChangeListener {
   /**
    * Picks the job in onLayoutChange; only 1, 2 and 3 are handled, and any other value throws
    * IllegalStateException on the first layout change.
    */
   public final int kind;
   /**
    * Typed only by the casts in each case: 1 needs FactComponent with a SummaryItem as data, 2
    * needs ClickableItem with a View.OnClickListener, 3 needs ImageSliderComponent with an
    * ImageSliderViewData; a wrong pairing throws ClassCastException during layout.
    */
   public final Object owner;
   public final Object data;

   public OrderLineLayoutListenerLibraryCopies(Object owner, int kind, Object data) {
      this.kind = kind;
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int gone = 8;
      Object data = this.data;
      Object owner = this.owner;
      // Each kind runs its setup once, after the first layout pass
      switch (this.kind) {
      case 1: {
         // Removing the listener before any other step makes the setup run once, and it stays
         // removed even if a later step throws.
         view.removeOnLayoutChangeListener(this);
         FactComponent component = (FactComponent) owner;
         FactBinding binding = component.binding;
         // component.binding is read again and checked before each use; if it is null, Kotlin's
         // UninitializedPropertyAccessException naming binding is thrown.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         SummaryItem item = (SummaryItem) data;
         String value = String.valueOf(item.value);
         binding.valueText.setText(value);
         FactBinding binding2 = component.binding;
         if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ImageView icon = binding2.icon;
         Intrinsics.checkNotNullExpressionValue(icon, "icon");
         SvgImage image = item.icon;
         UiUtils.loadImage(icon, new SvgResource(image));
         FactBinding binding3 = component.binding;
         if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String label = item.label;
         binding3.labelText.setText(label);
         FactBinding binding4 = component.binding;
         if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View perPoint = binding4.perPoint;
         Intrinsics.checkNotNullExpressionValue(perPoint, "perPoint");
         // The per-point view is VISIBLE (0) only when item.perPoint is non-null, otherwise GONE
         // (8); its text is still set below in both cases.
         perPoint.setVisibility(item.perPoint != null ? 0 : gone);
         FactBinding binding5 = component.binding;
         if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String perPointText = component.getContext().getString(2132018308, item.perPoint);
         binding5.perPoint.setText(perPointText);
         FactBinding binding6 = component.binding;
         if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The count is boxed so it can be passed as a format argument to getString.
         String countText = component.getContext().getString(2132018309, Integer.valueOf(item.count));
         binding6.footerText.setText(countText);
         return;
      }
      case 2: {
         view.removeOnLayoutChangeListener(this);
         ClickableItem item = (ClickableItem) owner;
         ConstraintItemBinding binding = item.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View.OnClickListener listener = (View.OnClickListener) data;
         // The click area gets a wrapper that holds both the given listener and the item.
         ItemClickListener clickListener = new ItemClickListener(listener, 0, item);
         binding.clickArea.setOnClickListener(clickListener);
         return;
      }
      case 3: {
         view.removeOnLayoutChangeListener(this);
         ImageSliderComponent component = (ImageSliderComponent) owner;
         ImageSliderAdapter adapter = component.adapter;
         ImageSliderViewData sliderData = (ImageSliderViewData) data;
         // Settings are applied before the images are submitted, and the indicators are sized from
         // the image count, e.g. four images give updateIndicators(component, 4).
         adapter.applySettings(sliderData.settings);
         component.adapter.submitImages(sliderData.images);
         ImageSliderComponent.updateIndicators(component, sliderData.images.size());
         return;
      }
      default:
          throw new IllegalStateException("kind " + this.kind + " is in OrderLineLayoutListener");
      }
   }
}
