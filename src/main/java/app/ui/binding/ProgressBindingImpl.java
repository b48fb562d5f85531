/*
 * Binds a progress layout whose bar is filled and whose submit button is wired once, on the full
 * rebind raised by r0. The binding itself is handed to a ClickHandler as its ProgressListener, and
 * onItemClick forwards to the controller's requestRedirect. No observable is bound, so v0 never
 * marks anything and bit 2 from r0 is the only dirty bit used.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import progress.ProgressListener;
import ui.listeners.ClickHandler;
import app.feature.redirect.RedirectViewModel;

public final class ProgressBindingImpl extends ProgressBinding implements ProgressListener {
   public static final SparseIntArray sViewsWithIds;
   public final ClickHandler clickListener;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362197, 3);
      sViewsWithIds.put(2131363377, 4);
      sViewsWithIds.put(2131362671, 5);
   }

   public ProgressBindingImpl(View root) {
      // Six slots: 0 is the root LinearLayout, 1 and 2 are the bar and the submit button, and 3 to
      // 5 come from sViewsWithIds.
      this(root, D1.i_2.t0(root, 6, null, sViewsWithIds));
   }

   private ProgressBindingImpl(View root, Object[] bindings) {
      super((Object)null, root, (ImageButton)bindings[3], (LinearProgressIndicator)bindings[1], (Button)bindings[2]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      this.A0(root);
      // Created before r0 so the listener already exists when the rebind bit is raised and n0
      // attaches it.
      this.clickListener = new ClickHandler(1, 1, this);
      this.r0();
   }

   @Override
   public final void onItemClick(int sourceId) {
      // A null controller makes the click a no-op; sourceId is not used.
      RedirectViewModel controller = this.controller;
      if (controller != null) {
         controller.requestRedirect();
      }

   }

   @Override
   public final void n0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int progress;
      if ((dirtyFlags & 2L) != 0L) {
         // On the full rebind the bar gets both max and progress set to 5000, so progress equals
         // max and the bar is full.
         progress = 5000;
      } else {
         progress = 0;
      }

      if ((dirtyFlags & 2L) != 0L) {
         this.progressBar.setMax(progress);
         this.progressBar.setProgress(progress);
         this.submitButton.setOnClickListener(this.clickListener);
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
         this.mDirtyFlags = 2L;
      }

      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
