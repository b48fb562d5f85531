/*
 * Writes a TitleItem's title and subtitle into the two text views through
 * AlarmFlowProvider.setText; the icon view is never touched. Nothing is observed, since v0 always
 * returns false, so texts update only after r0 marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.item.TitleItem;
import app.ui3.AlarmFlowProvider;

public final class TitleIconBinding extends BaseTitleIconBinding {
   public static final SparseIntArray viewIdIndices;
   public long dirtyFlags;

   static {
      viewIdIndices = new SparseIntArray();
      viewIdIndices.put(2131362690, 3);
   }

   /**
    * Unlike the toggle bindings, this constructor neither sets dirtyFlags nor calls r0, so the
    * flags stay 0 and q0 reports nothing pending until r0 runs.
    */
   public TitleIconBinding(Object bindingComponent, View root, AppCompatTextView titleView, ImageView iconView, AppCompatTextView subtitleView) {
      super(bindingComponent, root, titleView, iconView, subtitleView);
   }

   @Override
   public final void n0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TitleItem item = this.item;
      // 3 covers bits 1 and 2, and r0 sets 2. Example: dirty = 2, so 2 & 3 = 2 and both texts are
      // written from item, or null is passed for both when item is null.
      long itemChanged = dirtyFlags & 3L;
      String title;
      String subtitle;
      if (itemChanged != 0L && item != null) {
         title = item.title;
         subtitle = item.subtitle;
      } else {
         title = null;
         subtitle = null;
      }
      if (itemChanged != 0L) {
         AlarmFlowProvider.setText(this.titleView, title);
         AlarmFlowProvider.setText(this.subtitleView, subtitle);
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
         // Bit 2 falls inside the mask of 3 in n0, so the next rebind rewrites both texts.
         this.dirtyFlags = 2L;
      }
      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
