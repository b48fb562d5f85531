/*
 * Plain view-binding holder for a LinearLayout root with two TextViews, stored exactly as passed.
 * getRoot satisfies RootBinding by returning the LinearLayout, not either text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbindings.RootBinding;

public final class PairTextBinding implements RootBinding {
   public final TextView firstText;
   public final TextView secondText;
   public final LinearLayout root;

   public PairTextBinding(LinearLayout root, TextView firstText, TextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
