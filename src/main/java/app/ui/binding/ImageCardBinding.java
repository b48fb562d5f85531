/*
 * Holds a card's constraint-layout root, its shaped image view and its label. bind builds one from
 * an inflated view after checking that both children exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import viewbinding.RootBinding;

public final class ImageCardBinding implements RootBinding {
  public final ConstraintLayout root;

  public final ShapeableImageView imageView;

  public final TextView labelView;

  public ImageCardBinding(
      ConstraintLayout root,
      ShapeableImageView imageView,
      TextView labelView) {
    this.root = root;
    this.imageView = imageView;
    this.labelView = labelView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** The binding of an inflated item_prize card. */
  public static ImageCardBinding bind(View view) {
    // Both child ids must be found under view; otherwise bind fails before any cast is made.
    int[] ids = {nl.brasario.auctionplatform.R.id.imageView, nl.brasario.auctionplatform.R.id.labelView};
    for (int id : ids) {
      if (view.findViewById(id) == null) {
        // The message names the first missing id, looked up through getResourceName.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
      }
    }
    // The passed view itself is cast to ConstraintLayout, so it must be the card's root and not a
    // parent of it.
    return new ImageCardBinding((ConstraintLayout) view, view.findViewById(ids[0]), view.findViewById(ids[1]));
  }
}
