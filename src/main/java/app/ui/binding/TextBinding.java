/*
 * Wraps a lone TextView that is both the whole layout and the root returned by p().
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding implements A2.a_2 {
   public final TextView rootView;

   public TextBinding(TextView rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View p() {
      return this.rootView;
   }
}
