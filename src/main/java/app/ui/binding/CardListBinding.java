/*
 * Concrete binding for a ConstraintLayout card list with two buttons, a separator and a
 * RecyclerView, and no bound variables. It keeps only a dirty flag: r0 raises bit 1, q0 reports
 * whether any bit is set, and n0 clears the flags without touching a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardListBinding extends ActionListBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362117, 1);
      sViewsWithIds.put(2131362119, 2);
      sViewsWithIds.put(2131362682, 3);
      sViewsWithIds.put(2131363377, 4);
      sViewsWithIds.put(2131362749, 5);
      sViewsWithIds.put(2131362672, 6);
   }

   public CardListBinding(View root) {
      // Seven slots cover the root at 0 and the keys mapped to 1 through 6; the private
      // constructor reads slots 1, 2, 5 and 6.
      this(root, D1.i_2.t0(root, 7, null, sViewsWithIds));
   }

   private CardListBinding(View root, Object[] bindings) {
      super((Object)null, root, (Button)bindings[1], (Button)bindings[2], (ImageView)bindings[6], (RecyclerView)bindings[5]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.A0(root);
      this.r0();
   }

   @Override
   public final void n0() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean q0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
      }

      boolean pending = false;
      if (dirtyFlags != 0L) {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void r0() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      // No observable is bound here, so no field change ever marks this binding dirty.
      return false;
   }
}
