/*
 * Wraps a single image view that is also its own root, so getRoot returns that same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import viewbinding.RootBinding;

public final class ImageItemBinding implements RootBinding {
  public final ImageView imageView;

  public ImageItemBinding(
      ImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return imageView;
  }
}
