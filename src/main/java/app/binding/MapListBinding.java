/*
 * Concrete binding for the map-and-list layout. It holds views but no bound values, so n0 only
 * clears the dirty bits and v0 never reports a change. r0 sets bit 1 and calls x0, and q0 reports
 * that bit until n0 clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.map.MapComponent;
import com.brasario.components.ui.toggle.ToggleComponent;

public final class MapListBinding extends BaseMapListBinding {
   public static final SparseIntArray viewIdIndices;
   public long dirtyFlags;

   static {
      viewIdIndices = new SparseIntArray();
      viewIdIndices.put(2131361957, 3);
   }

   public MapListBinding(View[] views) {
      this(views, D1.i_2.u0(views, 4, viewIdIndices));
   }

   private MapListBinding(View[] views, Object[] bindings) {
      // bindings[0] is the toggle, [1] the card, [2] the list and [3] the map; views[0] is the
      // root.
      super(null, views[0], (RecyclerView) bindings[2], (MapComponent) bindings[3], (CardView) bindings[1], (ToggleComponent) bindings[0]);
      // -1 lasts only until r0, at the end of the constructor, sets bit 1.
      this.dirtyFlags = -1L;
      this.list.setTag(null);
      this.card.setTag(null);
      this.toggle.setTag(null);
      B0(views);
      r0();
   }

   @Override
   public final void n0() {
      // No view depends on data, so a rebind only has to consume the pending bits.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean q0() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void r0() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      // Nothing is observed, so no change is ever handled.
      return false;
   }
}
