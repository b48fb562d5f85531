/*
 * Abstract data-binding base holding one SwitchCompat. DEFAULT_VALUE is fixed at 0 in the static
 * initializer, and the constructor passes 0, the root and the component to BaseDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import databindings.BaseDataBinding;

public abstract class SwitchBinding extends BaseDataBinding {
   public static final int DEFAULT_VALUE;
   public final SwitchCompat toggleSwitch;

   static {
      DEFAULT_VALUE = 0;
   }

   public SwitchBinding(Object bindingComponent, View root, SwitchCompat toggleSwitch) {
      super(0, root, bindingComponent);
      this.toggleSwitch = toggleSwitch;
   }
}
