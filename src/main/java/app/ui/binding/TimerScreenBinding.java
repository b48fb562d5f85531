/*
 * Binds a screen holding a content container, a linear progress indicator, a toolbar and a
 * TimerComponent. Its only binding step sets the timer's last-seconds relative size to 1.0, which
 * runs on the rebind that follows invalidateAll. The ID table assigns three view IDs to slots 3 to
 * 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.channel.sync.ContentContainerBinding;

import com.brasario.components.ui.timer.TimerComponent;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class TimerScreenBinding extends TimerToolbarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Zero until invalidateAll runs, because the constructor does not call it; until then the timer
    * size is never set.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131361949, 3);
      sViewsWithIds.put(2131363252, 4);
      sViewsWithIds.put(2131362023, 5);
   }

   public TimerScreenBinding(Object bindingComponent, View root, ContentContainerBinding contentBinding, LinearProgressIndicator progress, Toolbar toolbar, TimerComponent timer) {
      super(bindingComponent, root, contentBinding, progress, toolbar, timer);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Bit 1 is set only by invalidateAll, so the size is applied once per full invalidation and
      // not on any other rebind.
      if ((dirtyFlags & 1L) != 0L) {
         this.timer.setLastSecondsRelativeSize(1.0F);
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
