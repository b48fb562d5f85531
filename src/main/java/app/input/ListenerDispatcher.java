package app.input;

import app.ui.binding.AuctionDetailBaseBinding;

import android.animation.ValueAnimator;
import android.view.View;


import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

/**
 * One update listener shared by several animators. The kind picks the branch, and the target must
 * be of the type that branch casts to, or the cast throws. The kinds that no file of the tree builds
 * stand in ListenerDispatcherLibraryCopies, left out of the build.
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
            throw new IllegalStateException("ListenerDispatcher kind " + this.kind + " is in ListenerDispatcherLibraryCopies");
      }
   }
}
