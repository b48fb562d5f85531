/*
 * Binds a nine-slot panel layout and hands its two buttons and its progress bar to
 * ButtonProgressBinding. The other views are read from the same slots: three guidelines at slots 1
 * to 3, a title text at 4 and a subtitle text at 5. No observable data feeds this binding, so its
 * dirty flags only record whether a rebind is pending. invalidateAll sets bit 1 and requests a
 * rebind, executeBindings clears the flags, and hasPendingUpdates reports true in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ButtonPanelBinding extends ButtonProgressBinding {
   /**
    * Maps each of eight view IDs to a slot from 1 to 8 in the array that mapBindings returns; the
    * constructor reads slot 0 as the root ConstraintLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362183, 1);
      sViewsWithIds.put(2131362184, 2);
      sViewsWithIds.put(2131362249, 3);
      sViewsWithIds.put(2131363241, 4);
      sViewsWithIds.put(2131362288, 5);
      sViewsWithIds.put(2131362985, 6);
      sViewsWithIds.put(2131362132, 7);
      sViewsWithIds.put(2131362131, 8);
   }

   public ButtonPanelBinding(View root) {
      this(root, mapBindings(root, 9, null, sViewsWithIds));
   }

   private ButtonPanelBinding(View root, Object[] views) {
      super(null, root, (Button) views[8], (Button) views[7], (ProgressBar) views[6]);
      Button primaryButton = (Button) views[8];
      Button secondaryButton = (Button) views[7];
      Guideline startGuideline = (Guideline) views[1];
      Guideline endGuideline = (Guideline) views[2];
      Guideline topGuideline = (Guideline) views[3];
      TextView subtitleText = (TextView) views[5];
      ProgressBar progressBar = (ProgressBar) views[6];
      TextView titleText = (TextView) views[4];
      // The -1 is overwritten at once by invalidateAll, which leaves only bit 1 set.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) views[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There is nothing to write to the views, so a rebind only resets the pending state that
         // hasPendingUpdates reads.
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
      return false;
   }
}
