package app.input;

import app.ui.binding.AuctionDetailBaseBinding;
import app.delegates.ServiceDelegate;
import drawable.AnimatedDrawable;
import indicator.IndicatorHolder;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.model.layer.CompositionLayer;


/**
 * The kinds of ListenerDispatcher that no file of the tree builds, moved here verbatim from
 * ListenerDispatcher.java and left out of the build for good (README): 0 (a copy of Material's
 * exposed-dropdown end icon fade, ExposedDropdownDelegate), 1 (a Lottie drawable's internals) and the
 * default, 3 (an indicator's).
 */
final class ListenerDispatcherLibraryCopies implements ValueAnimator.AnimatorUpdateListener {
   public int kind;
   public Object target;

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
         default:
            ((View) ((IndicatorHolder) ((ServiceDelegate) this.target).target).view.getParent()).invalidate();
      }
   }

   /**
    * Always uses kind 3, the default branch. The view argument is not stored.
    */
   public ListenerDispatcherLibraryCopies(ServiceDelegate delegate, View view) {
      this.kind = 3;
      this.target = delegate;
   }
}
