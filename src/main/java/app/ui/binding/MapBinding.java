/*
 * Holds a LinearLayout root and the MapComponent inside it; p() returns the LinearLayout, so
 * callers reach the map only through mapComponent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.brasario.components.ui.map.MapComponent;

public final class MapBinding implements A2.a_2 {
   public final LinearLayout rootView;
   public final MapComponent mapComponent;

   public MapBinding(LinearLayout rootView, MapComponent mapComponent) {
      this.rootView = rootView;
      this.mapComponent = mapComponent;
   }

   @Override
   public final View p() {
      return this.rootView;
   }
}
