/*
 * Binds a magic-link screen's progress bar and message text to a LoginMagicLinkViewModel through
 * one LiveData slot, errorMessage. onFieldChange turns a change in slot 0 into bit 1, and
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock. It then
 * shows the progress bar while no error Resource is present and passes the error to the message
 * view helpers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.resource.Resource;
import app.ui2.UiUtils;
import databindings.BaseDataBinding;
import login.LoginMagicLinkViewModel;

public final class ProgressToolbarBinding extends ProgressFormBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks an errorMessage change and bit 4 a full rebind. The constructor's invalidateAll
    * replaces the -1 start with 4.
    */
   public long mDirtyFlags = -1L;

   public ProgressToolbarBinding(View root) {
      this(root, BaseDataBinding.mapBindings(root, 9, null, sViewsWithIds));
   }

   // The bound views are looked up once and shared with the superclass constructor.
   private ProgressToolbarBinding(View root, Object[] bindings) {
      // Index 8 is the action button, 1 the progress bar, 4 the toolbar and 2 the message text;
      // the other entries only go into locals.
      super(null, root, (Button)bindings[8], (ProgressBar)bindings[1], (HammerLogoToolbar)bindings[4], (TextView)bindings[2]);
      AppBarLayout appBarLayout = (AppBarLayout)bindings[3];
      Button button = (Button)bindings[8];
      NestedScrollView scrollView = (NestedScrollView)bindings[5];
      ImageView imageView = (ImageView)bindings[7];
      ProgressBar bar = (ProgressBar)bindings[1];
      HammerLogoToolbar toolbar = (HammerLogoToolbar)bindings[4];
      TextView textView = (TextView)bindings[2];
      TextView textView1 = (TextView)bindings[6];
      // Tags are cleared on the two views executeBindings updates and on the root at index 0.
      this.progressBar.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.messageText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoginMagicLinkViewModel viewModel = this.viewModel;
      Resource error = null;
      boolean showProgress = false;
      // 7 spans bits 1 and 4, so an errorMessage change and invalidateAll follow the same path.
      if ((7L & dirtyFlags) != 0L) {
         androidx.lifecycle.a0_2 errorMessage;
         if (viewModel != null) {
            errorMessage = viewModel.errorMessage;
         } else {
            errorMessage = null;
         }

         this.updateLiveDataRegistration(0, errorMessage);
         if (errorMessage != null) {
            error = (Resource)errorMessage.d();
         }

         // showProgress is the inverse of having an error. Example: with no view model,
         // errorMessage and error are null and showProgress is true. Once errorMessage yields a
         // Resource, showProgress stays false and setVisibleOrGone receives false.
         if (error == null) {
            showProgress = true;
         }
      }

      // Runs only after a flagged change; then the bar and the message view update together from
      // the same error value.
      if ((dirtyFlags & 7L) != 0L) {
         UiUtils.setVisibleOrGone(this.progressBar, showProgress);
         UiUtils.setVisibleIfNotEmpty(this.messageText, error);
         UiUtils.setTextFrom(this.messageText, error);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing, because 4 by itself passes the 7 mask.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only slot 0 with fieldId 0 sets bit 1 and returns true; any other slot or fieldId returns
      // false.
      if (localFieldId != 0) {
         return false;
      } else {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   static {
      sViewsWithIds.put(2131361991, 3);
      sViewsWithIds.put(2131363252, 4);
      sViewsWithIds.put(2131362245, 5);
      sViewsWithIds.put(2131363378, 6);
      sViewsWithIds.put(2131362689, 7);
      sViewsWithIds.put(2131362109, 8);
   }
}
