/*
 * Shows the current message of a PhoneNumberExistViewModel in titleView. Three dirty bits lead to
 * the same refresh: 1 when the messages observable reports a change through v0, 2 when
 * setViewModel swaps the model, and 4 from r0. n0 runs its single update whenever any of them is
 * set, which is what mask 7 tests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui2.UiUtils;
import app.ui.resource.AppResource;
import phonenumberexist.ui.PhoneNumberExistViewModel;

public final class SheetBindingImpl extends SheetBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362197, 2);
      sViewsWithIds.put(2131362114, 3);
      sViewsWithIds.put(2131362098, 4);
   }

   public SheetBindingImpl(Object bindingComponent, View root, Button closeButton, Button saveButton, ImageButton menuButton, NestedScrollView scrollView, TextView titleView) {
      // Only forwards the views; no bit is raised, so nothing is pending until setViewModel or r0
      // sets one.
      super(bindingComponent, root, closeButton, saveButton, menuButton, scrollView, titleView);
   }

   @Override
   public final void n0() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Taking and zeroing the flags under the lock lets a change that arrives during the
         // update set a fresh bit for the next pass.
         this.mDirtyFlags = 0L;
      }

      PhoneNumberExistViewModel viewModel = this.viewModel;
      if ((dirtyFlags & 7L) != 0L) {
         androidx.lifecycle.a0_2 messages;
         if (viewModel != null) {
            messages = viewModel.messages;
         } else {
            messages = null;
         }

         // Local field id 0 here is the same id v0 checks before setting bit 1.
         this.C0(0, messages);
         AppResource message;
         if (messages != null) {
            message = (AppResource)messages.d();
         } else {
            message = null;
         }

         // With no view model or no messages, null is passed on as the message.
         UiUtils.setTextFrom(this.titleView, message);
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
         this.mDirtyFlags = 4L;
      }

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
   public final void setViewModel(PhoneNumberExistViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 2 alone passes mask 7 in n0, so the next n0 refreshes the title from the new model.
         this.mDirtyFlags |= 2L;
      }

      this.T(8);
      this.x0();
   }
}
