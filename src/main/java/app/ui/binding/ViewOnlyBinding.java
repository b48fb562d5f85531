/*
 * Holds a single View root, fixed at construction, which p() returns.
 */
package app.ui.binding;

import android.view.View;

import A2.a_2;

public final class ViewOnlyBinding implements a_2 {

  public final View root;

  public ViewOnlyBinding(View root) {
    this.root = root;
  }

  @Override
  public final View p() {
    return root;
  }

}
