/*
 * Keeps the row's LinearLayout root together with its reserve button and its title and validity
 * texts, and hands the root out through RootBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import rootbinding.RootBinding;

/** View holder of an order line's row (layout item_reservation_line): title, validity and reserve button. */
public final class ReservationLineBinding implements RootBinding {
   public final LinearLayout root;
   public final Button btnReserve;
   public final TextView titleText;
   public final TextView tvValidity;

   /**
    * titleText and tvValidity share the TextView type, so pass title before validity. The compiler
    * won't catch a swap.
    */
   public ReservationLineBinding(LinearLayout root, Button btnReserve, TextView titleText, TextView tvValidity) {
      this.root = root;
      this.btnReserve = btnReserve;
      this.titleText = titleText;
      this.tvValidity = tvValidity;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
