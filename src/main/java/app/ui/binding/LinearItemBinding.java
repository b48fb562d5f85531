/*
 * Wraps a single linear layout, which getRoot returns as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import viewbinding.RootBinding;

public final class LinearItemBinding implements RootBinding {
  public final LinearLayout root;

  public LinearItemBinding(
      LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
