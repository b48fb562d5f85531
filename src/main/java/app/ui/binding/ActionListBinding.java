/*
 * Abstract base for a layout with a primary and a secondary button, a separator image and a
 * RecyclerView. It only keeps those views in final fields, and a subclass such as CardListBinding
 * finds them and passes them in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding extends D1.i_2 {
   public final Button primaryButton;
   public final RecyclerView recyclerView;
   public final Button secondaryButton;
   public final ImageView separator;

   public ActionListBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, ImageView separator, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.separator = separator;
      this.recyclerView = recyclerView;
   }
}
