/*
 * Keeps two buttons: the first is also the root view returned by p(), and the second is held as
 * rightButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

public final class ButtonPairBinding implements A2.a_2 {
   public final Button rootView;
   public final Button rightButton;

   public ButtonPairBinding(Button rootView, Button rightButton) {
      this.rootView = rootView;
      this.rightButton = rightButton;
   }

   @Override
   public final View p() {
      return this.rootView;
   }
}
