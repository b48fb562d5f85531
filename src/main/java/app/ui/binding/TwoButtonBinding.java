/*
 * Base binding for a layout with two buttons. It stores both buttons and passes the root and
 * binding component to ViewBinding with a first argument of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import bindingbase.ViewBinding;

public abstract class TwoButtonBinding extends ViewBinding {
   public static final int FLAG_NONE;
   public final Button firstButton;
   public final Button secondButton;

   static {
      FLAG_NONE = 0;
   }

   public TwoButtonBinding(Object bindingComponent, View root, Button firstButton, Button secondButton) {
      super(0, root, bindingComponent);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
   }
}
