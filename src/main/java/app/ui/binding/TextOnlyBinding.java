/*
 * Holds a single TextView root, fixed at construction; p() returns it as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import A2.a_2;

public final class TextOnlyBinding implements a_2 {

  public final TextView root;

  public TextOnlyBinding(TextView root) {
    this.root = root;
  }

  @Override
  public final View p() {
    return root;
  }

}
