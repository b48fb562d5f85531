/*
 * Holds two shaped image views and treats the first as the root: getRoot returns firstImage, so
 * secondImage is reached only through its field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.RootBinding;

public final class ImagePairBinding implements RootBinding {
  public final ShapeableImageView firstImage;

  public final ShapeableImageView secondImage;

  public ImagePairBinding(
      ShapeableImageView firstImage,
      ShapeableImageView secondImage) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  public final View getRoot() {
    return firstImage;
  }
}
