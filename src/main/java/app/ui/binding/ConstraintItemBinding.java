/*
 * Groups a constraint-layout root, a nested object and a title text view so that callers reach all
 * three through one holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.channel.sync.ChannelAudienceSync;
import viewbinding.RootBinding;

public final class ConstraintItemBinding implements RootBinding {
  public final ConstraintLayout root;

  public final ChannelAudienceSync innerBinding;

  public final TextView titleView;

  public ConstraintItemBinding(
      ConstraintLayout root,
      ChannelAudienceSync innerBinding,
      TextView titleView) {
    this.root = root;
    this.innerBinding = innerBinding;
    this.titleView = titleView;
  }

  /**
   * Returns the layout passed to the constructor, not a child view.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
