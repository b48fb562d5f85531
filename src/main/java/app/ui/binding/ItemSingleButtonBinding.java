/*
 * Base binding for a layout with one action button. It stores the button and passes the root and
 * binding component to ViewBinding with a first argument of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import bindingbase.ViewBinding;

public abstract class ItemSingleButtonBinding extends ViewBinding {
   public static final int FLAG_NONE;
   public final Button actionButton;

   static {
      FLAG_NONE = 0;
   }

   public ItemSingleButtonBinding(Object bindingComponent, View root, Button actionButton) {
      super(0, root, bindingComponent);
      this.actionButton = actionButton;
   }
}
