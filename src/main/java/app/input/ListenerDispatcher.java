package app.input;

import app.ui.binding.AuctionDetailBaseBinding;
import app.delegates.ServiceDelegate;
import drawable.AnimatedDrawable;
import indicator.IndicatorHolder;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.model.layer.CompositionLayer;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

/**
 * One update listener shared by several animators. The kind picks the branch, and the target must
 * be of the type that branch casts to, or the cast throws.
 */
public final class ListenerDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;

   public ListenerDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      switch (this.kind) {
         case 0: {
            // Kind 0 sets the end icon's alpha from the animated float. In setUp this runs 0 to 1
            // for the fade-in and 1 to 0 for the fade-out.
            PasswordToggleBase delegate = (ExposedDropdownDelegate) this.target;
            float alpha = ((Float) animation.getAnimatedValue()).floatValue();
            delegate.endIconView.setAlpha(alpha);
            return;
         }
         case 1: {
            AnimatedDrawable drawable = (AnimatedDrawable) this.target;
            j3.a_2 mode = drawable.renderMode;
            // A null render mode is treated as AUTOMATIC.
            if (mode == null) {
               mode = j3.a_2.AUTOMATIC;
            }

            if (mode == j3.a_2.ENABLED) {
               drawable.invalidateSelf();
            } else {
               CompositionLayer layer = drawable.compositionLayer;
               if (layer != null) {
                  layer.setProgress(drawable.progressSource.getProgress());
               }
            }

            return;
         }
         case 2: {
            SingleAuctionDetailFragment fragment = (SingleAuctionDetailFragment) this.target;
            Db.m_2.f(fragment, "this$0");
            Db.m_2.f(animation, "it");
            View progressIndicator = fragment.getProgressIndicator();
            float toolbarTranslation = fragment.getToolbar().getTranslationY();
            AuctionDetailBaseBinding binding = fragment.binding;
            // With no binding the method throws rather than moving the indicator.
            if (binding == null) {
               Db.m_2.m("binding");
               throw null;
            }

            // The offset is the divider height plus the toolbar's current translation. For
            // example, height 2 and translation -40 give -38.
            progressIndicator.setTranslationY(binding.divider.getHeight() + toolbarTranslation);
            return;
         }
         default:
            ((View) ((IndicatorHolder) ((ServiceDelegate) this.target).target).view.getParent()).invalidate();
      }
   }

   /**
    * Always uses kind 3, the default branch. The view argument is not stored.
    */
   public ListenerDispatcher(ServiceDelegate delegate, View view) {
      this.kind = 3;
      this.target = delegate;
   }
}
