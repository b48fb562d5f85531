/*
 * Binding for a single-button layout that has no observable data. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings only clears it. Its ID table assigns two view IDs to
 * slots 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

public final class SingleButtonScreenBinding extends ItemSingleButtonBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not call invalidateAll; hasPendingUpdates stays
    * false until something invalidates.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131363377, 1);
      sViewsWithIds.put(2131362095, 2);
   }

   public SingleButtonScreenBinding(Object bindingComponent, View root, Button actionButton) {
      super(bindingComponent, root, actionButton);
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
      // Nothing is registered for observation, so every change report returns false.
      return false;
   }
}
