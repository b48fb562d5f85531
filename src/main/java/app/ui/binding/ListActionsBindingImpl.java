/*
 * Concrete list-with-actions binding that has no bound variables, so its flag handling is the
 * minimum: r0 raises bit 1, q0 reports any set bit and n0 clears them without updating a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ListActionsBindingImpl extends ListActionsBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362312, 1);
      sViewsWithIds.put(2131362727, 2);
      sViewsWithIds.put(2131362110, 3);
      sViewsWithIds.put(2131361970, 4);
   }

   public ListActionsBindingImpl(Object bindingComponent, View root, Button cancelButton, Button confirmButton, RecyclerView list) {
      // Only forwards the views; no flag is raised here, so mDirtyFlags keeps Java's default of 0
      // and q0 reports false until r0 is called.
      super(bindingComponent, root, cancelButton, confirmButton, list);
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
      // Returns false for every field, since no observable feeds this layout.
      return false;
   }
}
