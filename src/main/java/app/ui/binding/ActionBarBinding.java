/*
 * Abstract data-binding base that holds two buttons and a nested HeaderBinding. Its constructor
 * passes 1, the root and the binding component to BaseDataBinding, then stores each view exactly
 * as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import databindings.BaseDataBinding;

public abstract class ActionBarBinding extends BaseDataBinding {
   public final Button positiveButton;
   public final Button negativeButton;
   public final HeaderBinding header;

   public ActionBarBinding(Object bindingComponent, View root, Button positiveButton, Button negativeButton, HeaderBinding header) {
      super(1, root, bindingComponent);
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.header = header;
   }
}
