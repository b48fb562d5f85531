/*
 * Abstract binding that holds four views of one layout: a card, a list, a map and a toggle. bind
 * builds the concrete MapListBinding for a given root view, and the constructor keeps each view in
 * its own final field.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.map.MapComponent;
import com.brasario.components.ui.toggle.ToggleComponent;

public abstract class BaseMapListBinding extends D1.i_2 {
    public final CardView card;
    public final RecyclerView list;
    public final MapComponent map;
    public final ToggleComponent toggle;

    /** The binding of the map-and-list layout (google_map) inflated as this root. */
    public static BaseMapListBinding bind(View view) {
        // MapListBinding takes an array and uses views[0] as the root, so the single root view is
        // wrapped as the first and only element.
        return new MapListBinding(new View[] {view});
    }

      /**
       * Each view comes in as its own argument and is stored as it is; the subclass decides which
       * bindings slot feeds which argument.
       */
      public BaseMapListBinding(Object bindingComponent, View root, RecyclerView list, MapComponent map, CardView card, ToggleComponent toggle) {
      super(0, root, bindingComponent);
      this.list = list;
      this.map = map;
      this.card = card;
      this.toggle = toggle;
   }
}
