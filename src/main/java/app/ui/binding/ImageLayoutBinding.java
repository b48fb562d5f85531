/*
 * Holds a ConstraintLayout root and an ImageView, both already found by the caller. getRoot
 * returns the root; no lookup or null check happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewroot.RootBinding;

public final class ImageLayoutBinding implements RootBinding {
   public final ConstraintLayout rootView;
   public final ImageView image;

   public ImageLayoutBinding(ConstraintLayout rootView, ImageView image) {
      this.rootView = rootView;
      this.image = image;
   }

   @Override
   public final View getRoot() {
      return (View)this.rootView;
   }
}
