/*
 * Holds a ConstraintLayout root and its LinearLayoutCompat container, both fixed at construction;
 * p() returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import A2.a_2;

public final class LinearRowBinding implements a_2 {

  public final ConstraintLayout root;

  public final LinearLayoutCompat linearContainer;

  public LinearRowBinding(ConstraintLayout root, LinearLayoutCompat rootLinearContainer) {
    this.root = root;
    this.linearContainer = rootLinearContainer;
  }

  @Override
  public final View p() {
    return root;
  }
}
