package app.input;

import app.ui.binding.MainAppBarBinding;

import android.view.MotionEvent;
import android.view.View;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;

/**
 * The kind picks the branch: 1 is the category screen (kind 0, Material's dropdown copy, and the
 * in-your-area screen's of another version are in TouchListenerDispatcherLibraryCopies). The branch
 * returns false, so the view's own touch handling still runs.
 */
public final class TouchListenerDispatcher implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public TouchListenerDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.kind) {
         case 1: {
            CategoryFragment fragment = (CategoryFragment) this.target;
            Db.m_2.f(fragment, "this$0");
            int action = event.getAction();
            // Actions 1 and 3 are up and cancel. Refresh is disabled while a touch is in progress
            // and restored to the first-load flag when the touch ends.
            if (action == 1 || action == 3) {
               MainAppBarBinding binding = fragment.binding;
               if (binding == null) {
                  Db.m_2.m("binding");
                  throw null;
               }

               binding.swipeRefresh.setEnabled(fragment.isFirstLoad);
            } else {
               MainAppBarBinding binding = fragment.binding;
               if (binding == null) {
                  Db.m_2.m("binding");
                  throw null;
               }

               binding.swipeRefresh.setEnabled(false);
            }

            return false;
         }
         default:
            // The area screen's kind (of another version than the tree's JalviRioFragment, which
            // builds none) is in TouchListenerDispatcherLibraryCopies.
            throw new IllegalStateException("kind " + this.kind + " is in TouchListenerDispatcherLibraryCopies, left out of the build");
      }
   }
}
