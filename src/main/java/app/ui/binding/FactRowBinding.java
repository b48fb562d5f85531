/*
 * Holds a row's ConstraintLayout root, its ImageView icon and its TextView label, all fixed at
 * construction; p() returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import A2.a_2;

public final class FactRowBinding implements a_2 {

  public final ConstraintLayout root;
  public final ImageView icon;
  public final TextView label;

  public FactRowBinding(ConstraintLayout root, ImageView icon,
      TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public final View p() {
    return root;
  }
}
