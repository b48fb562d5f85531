/*
 * Holds two text views and uses the first as the root: getRoot returns titleView, so subtitleView
 * is reached only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import viewbinding.RootBinding;

public final class TextPairBinding implements RootBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public TextPairBinding(
      TextView titleView,
      TextView subtitleView) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public final View getRoot() {
    return titleView;
  }
}
