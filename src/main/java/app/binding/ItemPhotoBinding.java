/*
 * Holds a photo item's ConstraintLayout and its ShapeableImageView; p returns the layout, not the
 * image, as the view for this a_2 implementation.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import A2.a_2;

public final class ItemPhotoBinding implements a_2 {
    public final ShapeableImageView imageView;
    public final ConstraintLayout root;

    public ItemPhotoBinding(ConstraintLayout root, ShapeableImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

   @Override
   public final View p() {
      return root;
   }
}
