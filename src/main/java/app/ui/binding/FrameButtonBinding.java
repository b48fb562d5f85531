/*
 * Plain view-binding holder for a FrameLayout root and one button. getRoot returns that
 * FrameLayout, as the RootBinding interface requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import viewbindings.RootBinding;

public final class FrameButtonBinding implements RootBinding {
   public final Button actionButton;
   public final FrameLayout root;

   public FrameButtonBinding(FrameLayout root, Button actionButton) {
      this.root = root;
      this.actionButton = actionButton;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
