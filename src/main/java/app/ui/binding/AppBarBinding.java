/*
 * Binds a layout made of a CoordinatorLayout, a NestedScrollView, a MaterialToolbar and an
 * included ToolbarModel binding, keeping its own dirty bits while passing each lifecycle call on
 * to that included binding. The constructor fills a five-slot array, links the included binding
 * back to this one and then raises the full-rebind bit. After that, n0, q0, r0 and z0 each act on
 * this binding first and then on toolbarContent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarBinding extends FragmentPartnerInfoBinding {
   public static final Da.w_2 sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      Da.w_2 includes = new Da.w_2(5);
      sIncludes = includes;
      // Slot 1 is the include host and slot 2 its included layout; the private constructor reads
      // slot 2 as the ToolbarModel, so these indices must stay in step with it.
      includes.D(1, new int[]{2}, new int[]{2131558695}, new String[]{"include_partner_info"});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131361991, 3);
      sViewsWithIds.put(2131363252, 4);
   }

   public AppBarBinding(View root) {
      this(root, D1.i_2.t0(root, 5, sIncludes, sViewsWithIds));
   }

   private AppBarBinding(View root, Object[] bindings) {
      super((Object)null, root, (ToolbarModel)bindings[2], (MaterialToolbar)bindings[4]);
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      ((NestedScrollView)bindings[1]).setTag((Object)null);
      D1.i_2 content = this.toolbarContent;
      if (content != null) {
         // The included layout reports its changes to this binding.
         content.i = this;
      }

      this.A0(root);
      this.r0();
   }

   @Override
   public final void n0() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      this.toolbarContent.o0();
   }

   @Override
   public final boolean q0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
      }

      if (dirtyFlags != 0L) {
         return true;
      } else {
         // Pending changes in the included binding count as pending here, so a parent with no bits
         // set still reports true while the toolbar content is dirty.
         return this.toolbarContent.q0() ? true : false;
      }
   }

   @Override
   public final void r0() {
      synchronized (this) {
         // Bit 4 is the full-rebind bit; v0 adds bit 1 only when local field 0 reports field 0.
         this.mDirtyFlags = 4L;
      }

      this.toolbarContent.r0();
      this.x0();
   }

   @Override
   public final boolean v0(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         return false;
      } else if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.z0(lifecycleOwner);
      this.toolbarContent.z0(lifecycleOwner);
   }
}
