/*
 * Holds a title and a subtitle text view; getRoot returns the title view itself, so that view
 * serves as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import viewbinding.RootBinding;

public final class TitleSubtitleBinding implements RootBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public TitleSubtitleBinding(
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
