package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewroot.RootBinding;

/**
 * Plain holder for a linear layout and its one label text. It has no dirty state and never
 * rebinds.
 */
public final class LinearTextBinding3 implements RootBinding {
   public final TextView label;
   public final LinearLayout rootView;

   public LinearTextBinding3(LinearLayout rootView, TextView label) {
      this.rootView = rootView;
      this.label = label;
   }

   @Override
   public final View getRoot() {
      return (View)this.rootView;
   }
}
