/*
 * Wraps a LinearLayout root and the label TextView inside it, either taken directly or located by
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewroot.RootBinding;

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

   /** The binding of an inflated item_error_text row. */
   public static LinearTextBinding3 bind(View view) {
      TextView label = view.findViewById(nl.brasario.auctionplatform.R.id.label);
      // A missing label fails at once with the label's resource name in the message. Once the
      // label is found the root is cast to LinearLayout, so a root of any other type throws
      // ClassCastException.
      if (label == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(nl.brasario.auctionplatform.R.id.label));
      }
      return new LinearTextBinding3((LinearLayout) view, label);
   }
}
