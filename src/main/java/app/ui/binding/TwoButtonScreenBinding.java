package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

/**
 * Binding for a two-button layout that has no observable data. invalidateAll sets bit 1 and
 * requests a rebind, executeBindings only clears the flags, and hasPendingUpdates reports true in
 * between.
 */
public final class TwoButtonScreenBinding extends TwoButtonBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not call invalidateAll, so no rebind is pending at
    * first.
    */
   public long mDirtyFlags;

   static {
      // Assigns three view IDs to slots 1 to 3.
      sViewsWithIds.put(2131363377, 1);
      sViewsWithIds.put(2131362119, 2);
      sViewsWithIds.put(2131362095, 3);
   }

   public TwoButtonScreenBinding(Object bindingComponent, View root, Button firstButton, Button secondButton) {
      super(bindingComponent, root, firstButton, secondButton);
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
      // No observable field is registered, so no change is ever reported.
      return false;
   }
}
