/*
 * Binding for a layout with a title and a RecyclerView that has no observable data. invalidateAll
 * sets bit 1 and requests a rebind, executeBindings only clears the flags, and hasPendingUpdates
 * is true in between. Its ID table assigns two view IDs to slots 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding extends ItemYourStatsBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not call invalidateAll, so hasPendingUpdates returns
    * false until invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362965, 1);
      sViewsWithIds.put(2131363157, 2);
   }

   public RecyclerScreenBinding(Object bindingComponent, View root, TextView title, RecyclerView list) {
      super(bindingComponent, root, title, list);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingUpdates() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable field is ever registered, so no change is reported.
      return false;
   }
}
