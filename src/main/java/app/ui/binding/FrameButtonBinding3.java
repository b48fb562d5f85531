/*
 * Holds a frame-layout root and the one action button inside it; getRoot returns the frame, and
 * the button is reached through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import viewbinding.RootBinding;

public final class FrameButtonBinding3 implements RootBinding {
  public final FrameLayout root;

  public final Button actionButton;

  public FrameButtonBinding3(
      FrameLayout root,
      Button actionButton) {
    this.root = root;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
