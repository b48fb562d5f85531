/*
 * Plain view-binding holder for a FrameLayout root and its CircularProgressIndicator spinner.
 * getRoot returns the frame, which is the view a caller adds to its hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewbindings.RootBinding;

public final class LoadingBinding implements RootBinding {
   public final FrameLayout root;
   public final CircularProgressIndicator spinner;

   public LoadingBinding(FrameLayout root, CircularProgressIndicator spinner) {
      this.root = root;
      this.spinner = spinner;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
