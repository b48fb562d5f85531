package app.input;

import app.ui.binding.AbstractMainActivityBinding;
import app.ui.binding.MainAppBarBinding;

import android.view.MotionEvent;
import android.view.View;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

/**
 * The kind picks the branch: 0 is the dropdown, anything else the in-your-area screen (kind 1, the
 * category screen, is TouchListenerDispatcher's). Every branch returns false, so the view's own touch
 * handling still runs.
 */
public final class TouchListenerDispatcherLibraryCopies implements View.OnTouchListener {
   public final int kind;
   public final Object target;

   public TouchListenerDispatcherLibraryCopies(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.kind) {
         case 0: {
            ExposedDropdownDelegate delegate = (ExposedDropdownDelegate) this.target;
            // Action 1 is ACTION_UP.
            if (event.getAction() == 1) {
               long elapsed = System.currentTimeMillis() - delegate.lastDismissTime;
               boolean expired;
               // Negative elapsed time counts as expired. This covers the initial Long.MAX_VALUE
               // and a clock set back.
               if (elapsed < 0L || elapsed > 300L) {
                  expired = true;
               } else {
                  expired = false;
               }

               if (expired) {
                  delegate.ignoreNextToggle = false;
               }

               delegate.toggleDropdown();
               // Marks the toggle as just handled, so another toggleDropdown within 300 ms is
               // skipped once. One tap then does not both open and close the list.
               delegate.ignoreNextToggle = true;
               delegate.lastDismissTime = System.currentTimeMillis();
            }

            return false;
         }
         default: {
            JalviRioFragment fragment = (JalviRioFragment) this.target;
            Db.m_2.f(fragment, "this$0");
            int action = event.getAction();
            // Same rule as TouchListenerDispatcher's category branch: refresh is off during a touch
            // and set back to firstLaunch on up or cancel.
            if (action == 1 || action == 3) {
               AbstractMainActivityBinding binding = fragment.binding;
               if (binding == null) {
                  Db.m_2.m("binding");
                  throw null;
               }

               binding.swipeRefreshLayout.setEnabled(fragment.firstLaunch);
            } else {
               AbstractMainActivityBinding binding = fragment.binding;
               if (binding == null) {
                  Db.m_2.m("binding");
                  throw null;
               }

               binding.swipeRefreshLayout.setEnabled(false);
            }

            return false;
         }
      }
   }
}
