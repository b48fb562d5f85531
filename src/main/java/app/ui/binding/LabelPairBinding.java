/*
 * Holds a linear-layout root with a title and a subtitle text view, so callers reach all three
 * through one holder; getRoot returns the layout passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import viewbinding.RootBinding;

public final class LabelPairBinding implements RootBinding {
  public final LinearLayoutCompat root;

  public final TextView titleView;

  public final TextView subtitleView;

  public LabelPairBinding(
      LinearLayoutCompat root,
      TextView titleView,
      TextView subtitleView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
