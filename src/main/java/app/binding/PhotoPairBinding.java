/*
 * Holds two ShapeableImageViews with no separate container; p returns the first image as this a_2
 * implementation's view.
 */
package app.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import A2.a_2;

public final class PhotoPairBinding implements a_2, rootbinding.RootBinding {
    public final ShapeableImageView firstImage;
    public final ShapeableImageView secondImage;

    public PhotoPairBinding(ShapeableImageView firstImage, ShapeableImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

   @Override
   public final View p() {
      return firstImage;
   }
}
