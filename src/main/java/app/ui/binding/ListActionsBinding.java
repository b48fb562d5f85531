/*
 * Abstract base holding cancel and confirm buttons and a RecyclerView named list for subclasses
 * such as ListActionsBindingImpl, plus DEFAULT_VALUE, a constant zero set in the static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionsBinding extends D1.i_2 {
   public static final int DEFAULT_VALUE;
   public final Button cancelButton;
   public final Button confirmButton;
   public final RecyclerView list;

   static {
      DEFAULT_VALUE = 0;
   }

   public ListActionsBinding(Object bindingComponent, View root, Button cancelButton, Button confirmButton, RecyclerView list) {
      super(0, root, bindingComponent);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.list = list;
   }
}
