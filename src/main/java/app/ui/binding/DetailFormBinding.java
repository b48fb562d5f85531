/*
 * Binds the forgot-password sheet's views to a ForgotPasswordViewModel through four LiveData slots
 * tracked in a dirty bitmask. onFieldChange turns a change in slot 0, 1, 2 or 3 into bit 1, 2, 4
 * or 8 of mDirtyFlags, and invalidateAll sets bit 32 and requests a rebind. executeBindings then
 * takes and clears the flags, reads only the changed slots and updates only the views whose mask
 * overlaps them. Every access to mDirtyFlags holds the instance lock, so a change that arrives
 * during executeBindings is kept for the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui3.AlarmFlowProvider;
import app.forgotpassword.ForgotPasswordViewModel;
import app.ui2.UiUtils;
import callbacks.CheckedChangeHandler;
import databindings.BaseDataBinding;

public final class DetailFormBinding extends FormBinding {
   /**
    * Table given to mapBindings; it places seven id-located views at indices 6 to 12 of the
    * bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Attached to inputField as its text watcher only when bit 32 is dirty, so this happens once
    * per invalidateAll.
    */
   public final CheckedChangeHandler mcallback1 = new CheckedChangeHandler(27, this);
   /**
    * Bit 1 is submitEnabled, 2 emailState, 4 loadingState, 8 emailInput and 32 a full rebind. The
    * constructor's invalidateAll overwrites the -1 start with 32.
    */
   public long mDirtyFlags = -1L;

   public DetailFormBinding(View root) {
      this(root, BaseDataBinding.mapBindings(root, 13, null, sViewsWithIds));
   }

   // The bound views are looked up once and shared with the superclass constructor.
   private DetailFormBinding(View root, Object[] bindings) {
      // Index 12, 11 and 3 are the primary, secondary and tertiary buttons, 1 and 5 the container
      // and footer, 2 the input field, 4 the progress indicator, 6 the icon and 10 the title.
      // Indices 7 to 9 only go into locals.
      super(null, root, (Button)bindings[12], (Button)bindings[11], (Button)bindings[3], (LinearLayoutCompat)bindings[1], (TextInputEditText)bindings[2], (ImageView)bindings[6], (CircularProgressIndicator)bindings[4], (LinearLayoutCompat)bindings[5], (TextView)bindings[10]);
      TextInputLayout textInputLayout = (TextInputLayout)bindings[8];
      TextView textView = (TextView)bindings[7];
      TextView textView1 = (TextView)bindings[9];
      // Tags are cleared on the views at indices 0 to 5, which are the ones this binding updates.
      this.tertiaryButton.setTag((Object)null);
      this.container.setTag((Object)null);
      this.inputField.setTag((Object)null);
      this.progressIndicator.setTag((Object)null);
      this.footerLayout.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Handler for slot 1 (emailState): fieldId 0 sets bit 2 and returns true, and any other fieldId
    * changes nothing and returns false.
    */
   public final boolean onChangeViewModelFlag(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   /**
    * Handler for slot 2 (loadingState): fieldId 0 sets bit 4.
    */
   public final boolean onChangeStatusField(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   /**
    * Handler for slot 0 (submitEnabled): fieldId 0 sets bit 1.
    */
   public final boolean onChangeErrorField(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and zeroed in one locked step, so a bit flagged while the views update
      // is not wiped out.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ForgotPasswordViewModel viewModel = this.viewModel;
      boolean showFooter;
      boolean showContainer;
      boolean buttonEnabled;
      boolean showProgress;
      String email;
      boolean showButton;
      // Each inner mask joins one slot's bit with 16 and 32, so a full rebind rereads every slot.
      // Example: only emailState changes, so dirtyFlags is 2. 63 & 2 passes, but only 50 & 2 is
      // non-zero, so only buttonEnabled is read and applied.
      if ((63L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 49L) != 0L) {
            androidx.lifecycle.a0_2 submitEnabled;
            if (viewModel != null) {
               submitEnabled = viewModel.submitEnabled;
            } else {
               submitEnabled = null;
            }

            // Registers the LiveData under slot 0, which onFieldChange maps back to bit 1. With no
            // view model, null is registered.
            this.updateLiveDataRegistration(0, submitEnabled);
            showFooter = BaseDataBinding.safeUnbox(submitEnabled != null ? (Boolean)submitEnabled.d() : null);
            // When read, footer and container take opposite visibility.
            showContainer = !showFooter;
         } else {
            // These defaults are never applied, because each view update below uses the same mask
            // as its read.
            showFooter = false;
            showContainer = false;
         }

         if ((dirtyFlags & 50L) != 0L) {
            androidx.lifecycle.Z_2 emailState;
            if (viewModel != null) {
               emailState = viewModel.emailState;
            } else {
               emailState = null;
            }

            this.updateLiveDataRegistration(1, emailState);
            buttonEnabled = BaseDataBinding.safeUnbox(emailState != null ? (Boolean)emailState.d() : null);
         } else {
            buttonEnabled = false;
         }

         if ((dirtyFlags & 52L) != 0L) {
            androidx.lifecycle.a0_2 loadingState;
            if (viewModel != null) {
               loadingState = viewModel.loadingState;
            } else {
               loadingState = null;
            }

            this.updateLiveDataRegistration(2, loadingState);
            showProgress = BaseDataBinding.safeUnbox(loadingState != null ? (Boolean)loadingState.d() : null);
            // The tertiary button and the progress indicator swap: while loading, the button is
            // gone and the indicator shows.
            showButton = !showProgress;
         } else {
            showProgress = false;
            showButton = false;
         }

         if ((dirtyFlags & 56L) != 0L) {
            androidx.lifecycle.Z_2 emailInput;
            if (viewModel != null) {
               emailInput = viewModel.emailInput;
            } else {
               emailInput = null;
            }

            this.updateLiveDataRegistration(3, emailInput);
            if (emailInput != null) {
               email = (String)emailInput.d();
            } else {
               email = null;
            }
         } else {
            email = null;
         }
      } else {
         showButton = false;
         showFooter = false;
         showContainer = false;
         buttonEnabled = false;
         showProgress = false;
         email = null;
      }

      if ((dirtyFlags & 50L) != 0L) {
         this.tertiaryButton.setEnabled(buttonEnabled);
      }

      if ((dirtyFlags & 52L) != 0L) {
         UiUtils.setVisibleOrGone(this.tertiaryButton, showButton);
         UiUtils.setVisibleOrGone(this.progressIndicator, showProgress);
      }

      if ((dirtyFlags & 49L) != 0L) {
         UiUtils.setVisibleOrGone(this.container, showContainer);
         UiUtils.setVisibleOrGone(this.footerLayout, showFooter);
      }

      if ((dirtyFlags & 56L) != 0L) {
         AlarmFlowProvider.setText(this.inputField, email);
      }

      // The watcher is attached only on a full rebind, not on each LiveData change.
      if ((dirtyFlags & 32L) != 0L) {
         AlarmFlowProvider.setTextWatcher(this.inputField, this.mcallback1);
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
         // Assigns instead of ORing, because bit 32 is in every mask and by itself refreshes all
         // views.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Slot 0 maps to bit 1, 1 to bit 2, 2 to bit 4 and 3 to bit 8. An unknown slot or a non-zero
      // fieldId returns false and sets nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  androidx.lifecycle.Z_2 liveData = (androidx.lifecycle.Z_2)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 8L;
                     }

                     return true;
                  } else {
                     return false;
                  }
               }
            } else {
               androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
               return this.onChangeStatusField(fieldId);
            }
         } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
            return this.onChangeViewModelFlag(fieldId);
         }
      } else {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
         return this.onChangeErrorField(fieldId);
      }
   }

   static {
      // Runs at class initialization, so the table is filled before any constructor passes it to
      // mapBindings.
      sViewsWithIds.put(2131362672, 6);
      sViewsWithIds.put(2131363310, 7);
      sViewsWithIds.put(2131362656, 8);
      sViewsWithIds.put(2131363355, 9);
      sViewsWithIds.put(2131363323, 10);
      sViewsWithIds.put(2131362118, 11);
      sViewsWithIds.put(2131362109, 12);
   }
}
