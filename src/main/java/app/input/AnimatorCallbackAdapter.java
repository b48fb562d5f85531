/*
 * Routes Animator lifecycle callbacks to one of several targets. The kind fixed at construction
 * picks a switch branch in each callback, and target must be of the type that branch casts to, or
 * a ClassCastException is thrown when the callback fires. A kind with no branch in a callback
 * falls through to AnimatorListenerAdapter's empty default. End handling covers every kind except
 * 8. Cancel reacts only to kind 6, repeat only to kind 8 and start only to kind 10, so kind 6
 * resets the overlay fields whether the animation ends or is cancelled.
 */
package app.input;

import analytics.AnalyticsDependencies;
import timer.AuctionWonBinding;
import motion.TranslationController;
import frames.FrameCycler;
import action.ActionRunner;
import registry.ListenerRegistry;
import registry.RegistryCallback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.lifecycle.a0_2;

import com.brasario.components.ui.animatedtimer.TimerComponent;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
   /**
    * Values 0 to 11 each have a branch in at least one callback; any other value only reaches the
    * defaults.
    */
   public final int kind;
   /**
    * Cast per branch, for example to ExposedDropdownDelegate for kind 0 and to ListenerRegistry
    * for kind 10.
    */
   public final Object target;

   public AnimatorCallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      switch (this.kind) {
         case 6:
            ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
            overlayLayout.w = null;
            overlayLayout.k = false;
            return;
         default:
            super.onAnimationCancel(animation);
      }
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      switch (this.kind) {
         case 0: {
            ExposedDropdownDelegate delegate = (ExposedDropdownDelegate) this.target;
            // Kind 0 is attached only to the dropdown delegate's hide animator in its setUp. When
            // that fade-out ends, the end icon is refreshed and then the fade-in starts, so the
            // icon fades out and back in.
            delegate.refreshEndIcon();
            delegate.showAnimator.start();
            return;
         }
         case 1:
            ((ExpandableTransformationBehavior) this.target).b = null;
            return;
         case 2: {
            Db.m_2.f(animation, "animation");
            AuctionWonBinding countdownHelper = ((TimerComponent) this.target).countdownHelper;
            ((a0_2) countdownHelper.timerRunning).k(Boolean.FALSE);
            ((a0_2) countdownHelper.timerFinished).k(Boolean.TRUE);
            return;
         }
         case 3:
            ((HideBottomViewOnScrollBehavior) this.target).h = null;
            return;
         case 4: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            behavior.J(5);
            Reference viewRef = behavior.U;
            // A null Reference or a cleared one ends the branch quietly. A layout is requested
            // only while the referenced view still exists.
            if (viewRef != null && viewRef.get() != null) {
               ((View) behavior.U.get()).requestLayout();
               return;
            }

            return;
         }
         case 5: {
            AnalyticsDependencies dependencies = (AnalyticsDependencies) this.target;
            // Clears the stored animator only when it is the one that just ended, so a newer
            // animator stored while this one ran is kept.
            if ((ValueAnimator) dependencies.animator == animation) {
               dependencies.animator = null;
            }

            return;
         }
         case 6: {
            ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
            overlayLayout.w = null;
            overlayLayout.k = false;
            return;
         }
         case 7: {
            TranslationController controller = (TranslationController) this.target;
            // The view's translation and the controller's offset are both reset to zero, so the
            // two agree after the animation.
            controller.targetView.setTranslationY(0.0F);
            controller.applyOffset(0.0F);
            return;
         }
         case 9:
            ((ActionRunner) this.target).finish();
            // Removing itself after finish means a restart of the same animator does not call
            // finish again through this adapter.
            animation.removeListener(this);
            return;
         case 10: {
            // Iterate over a copy so callbacks may modify the listener list.
            Iterator iterator = (new ArrayList(((ListenerRegistry) this.target).listeners)).iterator();

            // Each callback gets onEnd with the same registry; an empty list ends the loop at
            // once.
            while (iterator.hasNext()) {
               ((RegistryCallback) iterator.next()).onEnd((ListenerRegistry) this.target);
            }

            return;
         }
         case 11: {
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            behavior.x(5);
            Reference viewRef = behavior.p;
            // Follows the same pattern as kind 4, for a side sheet: the call with 5, then a layout
            // request only while the referenced view still exists.
            if (viewRef != null && viewRef.get() != null) {
               ((View) behavior.p.get()).requestLayout();
               return;
            }

            return;
         }
         default:
            super.onAnimationEnd(animation);
      }
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      switch (this.kind) {
         case 8:
            super.onAnimationRepeat(animation);
            FrameCycler cycler = (FrameCycler) this.target;
            // Advances the frame and wraps with modulo. With 4 frames, index 3 becomes (3+1)%4 =
            // 0. A zero-length frames array throws ArithmeticException here.
            cycler.frameIndex = (cycler.frameIndex + 1) % cycler.sequence.frames.length;
            // Raised on every repeat, even with a single frame, where the index stays 0.
            cycler.frameChanged = true;
            return;
         default:
            super.onAnimationRepeat(animation);
      }
   }

   @Override
   public void onAnimationStart(Animator animation) {
      switch (this.kind) {
         case 10:
            // Iterates over a copy, as the end branch does, so a callback may change the
            // registry's list during onStart.
            Iterator iterator = (new ArrayList(((ListenerRegistry) this.target).listeners)).iterator();

            while (iterator.hasNext()) {
               ((RegistryCallback) iterator.next()).onStart((ListenerRegistry) this.target);
            }

            return;
         default:
            super.onAnimationStart(animation);
      }
   }
}
