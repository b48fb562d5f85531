/*
 * Binds an old-password field to EditPasswordViewModel. The oldPassword LiveData fills the edit
 * text and oldPasswordError sets the error on the TextInputLayout. executeBindings registers
 * oldPasswordError as local field 0 and oldPassword as local field 1, and onFieldChange turns
 * their changes into bits 1 and 2. invalidateAll sets bit 8; each rebind applies only the parts
 * whose mask matches the flags it took. The text watcher is attached only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.profile.editpassword.EditPasswordViewModel;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import app.ui3.AlarmFlowProvider;
import session.ui.ComponentHolder;

import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordFieldBinding extends PasswordInputBinding {
   /**
    * Assigns two view IDs to slots 3 and 4 of the five-slot array from mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextInputLayout inboundInput;
   /**
    * Built once with index 0 and this binding. executeBindings installs it on passwordEdit only
    * when bit 8 is set.
    */
   public final TaggedWrapper mcomAndroidAppTextWatcher;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131363045, 3);
      sViewsWithIds.put(2131362866, 4);
   }

   public PasswordFieldBinding(View root) {
      this(root, mapBindings(root, 5, null, sViewsWithIds));
   }

   private PasswordFieldBinding(View root, Object[] views) {
      // Slot 4 is the PasswordInputComponent and slot 2 the edit text. The view in slot 3 is
      // wrapped with ComponentHolder.bind, or left null when that slot is empty, so inputBinding
      // can be null.
      super(null, root, (PasswordInputComponent)views[4], (TextInputEditText)views[2], views[3] != null ? ComponentHolder.bind((View)views[3]) : null);
      this.mcomAndroidAppTextWatcher = new TaggedWrapper(0, this);
      // The -1 is overwritten by invalidateAll below, which leaves only bit 8 set.
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      // Slot 1 is the TextInputLayout that getInputLayout returns and that error text is written
      // to.
      this.inboundInput = (TextInputLayout)views[1];
      this.inboundInput.setTag(null);
      this.passwordEdit.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final TextInputLayout getInputLayout() {
      return this.inboundInput;
   }

   /**
    * Handles local field 0, the error LiveData. fieldId 0 sets bit 1, so the next rebind re-reads
    * only the error; any other id returns false.
    */
   public final boolean onStateChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once for the whole pass. A null view model yields a null error and null text for
      // whichever parts are due.
      EditPasswordViewModel viewModel = this.viewModel;
      String oldPasswordValue = null;
      Resource errorValue = null;
      if ((0xfL & dirtyFlags) != 0L) {
         // 0xd covers bits 8, 4 and 1. Example: flags of 2 after a text change give 2 & 0xd = 0,
         // so the error is neither re-read nor rewritten.
         if ((dirtyFlags & 0xdL) != 0L) {
            MutableLiveData oldPasswordError;
            if (viewModel != null) {
               oldPasswordError = viewModel.oldPasswordError;
            } else {
               oldPasswordError = null;
            }
            // Registering under id 0 routes later changes of this LiveData through onFieldChange
            // to onStateChanged.
            this.updateLiveDataRegistration(0, oldPasswordError);
            if (oldPasswordError != null) {
               errorValue = (Resource)oldPasswordError.getValue();
            } else {
               errorValue = null;
            }
         } else {
            errorValue = null;
         }
         // 0xe covers bits 8, 4 and 2; the oldPassword LiveData is registered as local field 1.
         if ((dirtyFlags & 0xeL) != 0L) {
            MutableLiveData oldPassword;
            if (viewModel != null) {
               oldPassword = viewModel.oldPassword;
            } else {
               oldPassword = null;
            }
            this.updateLiveDataRegistration(1, oldPassword);
            if (oldPassword != null) {
               oldPasswordValue = (String)oldPassword.getValue();
            }
         }
      } else {
         oldPasswordValue = null;
      }
      // These masks equal the read masks above, so a view is written only in the pass that freshly
      // read its value.
      if ((dirtyFlags & 0xdL) != 0L) {
         UiUtils.setErrorText(this.inboundInput, errorValue);
      }
      if ((dirtyFlags & 0xeL) != 0L) {
         AlarmFlowProvider.setTextValue(this.passwordEdit, oldPasswordValue);
      }
      // Only bit 8, which comes from invalidateAll, installs the watcher; an ordinary value change
      // does not attach it again.
      if ((dirtyFlags & 8L) != 0L) {
         AlarmFlowProvider.setTextWatcher(this.passwordEdit, this.mcomAndroidAppTextWatcher);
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
         // Bit 8 matches the error, text and watcher masks, so one full rebind refreshes all
         // three.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 1 (oldPassword) sets bit 2 when fieldId is 0. Local field 0 goes to
      // onStateChanged, and any other id returns false.
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }
         MutableLiveData oldPassword = (MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData oldPasswordError = (LiveData)object;
      return this.onStateChanged(fieldId);
   }
}
