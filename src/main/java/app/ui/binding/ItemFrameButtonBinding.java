/*
 * Pairs a FrameLayout root with the one action button inside it; p() returns the frame, so callers
 * reach the button only through actionButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public final class ItemFrameButtonBinding implements A2.a_2 {
   public final Button actionButton;
   public final FrameLayout rootView;

   public ItemFrameButtonBinding(FrameLayout rootView, Button actionButton) {
      this.rootView = rootView;
      this.actionButton = actionButton;
   }

   @Override
   public final View p() {
      return this.rootView;
   }
}
