/*
 * Base binding for a layout with a title TextView and a RecyclerView list. It stores both views
 * and passes the root and binding component to ViewBinding with a first argument of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindingbase.ViewBinding;

public abstract class ItemYourStatsBinding extends ViewBinding {
   public static final int FLAG_NONE;
   public final RecyclerView list;
   public final TextView title;

   static {
      FLAG_NONE = 0;
   }

   public ItemYourStatsBinding(Object bindingComponent, View root, TextView title, RecyclerView list) {
      super(0, root, bindingComponent);
      this.title = title;
      this.list = list;
   }
}
