/*
 * Binds an email entry screen to an EmailViewModel through four LiveData slots tracked in a dirty
 * bitmask. onFieldChange maps slots 0 to 3 (emailLiveData, messageResId, isEmailValid,
 * validationStatus) to bits 1, 2, 4 and 8, and invalidateAll sets bit 32. executeBindings takes
 * and clears the flags under the lock and reads only the changed slots. It then updates only the
 * matching views: the help button's enabled state, the field text, the box and hint colors, and
 * the error text.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.brasario.components.ui.toolbar.HammerLogoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.email.EmailViewModel;
import app.ui3.AlarmFlowProvider;
import app.ui.resource.Resource;
import app.ui2.UiUtils;
import app.util.collections.Intrinsics;
import callbacks.CheckedChangeHandler;
import androidx.core.content.ContextCompat;
import databindings.BaseDataBinding;

public final class LoginFormBindingImpl extends ButtonFormBinding {
   /**
    * Table given to mapBindings; it places eight id-located views at indices 4 to 11 of the
    * bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Attached as inputField's text watcher only when bit 32 is dirty, so this happens once per
    * invalidateAll.
    */
   public final CheckedChangeHandler mcallback1 = new CheckedChangeHandler(23, this);
   /**
    * The constructor calls invalidateAll, which overwrites this -1 start with 32 before any
    * binding runs.
    */
   public long mDirtyFlags = -1L;

   public LoginFormBindingImpl(View root) {
      // mapBindings fills a 12-entry array from root, and the private constructor splits it
      // between the superclass and locals.
      this(root, BaseDataBinding.mapBindings(root, 12, null, sViewsWithIds));
   }

   // The bound views are looked up once and shared with the superclass constructor.
   private LoginFormBindingImpl(View root, Object[] bindings) {
      super(null, root, (Button)bindings[10], (Button)bindings[9], (Button)bindings[11], (Button)bindings[3], (TextInputEditText)bindings[2], (TextInputLayout)bindings[1]);
      AppBarLayout appBarLayout = (AppBarLayout)bindings[4];
      Button button = (Button)bindings[10];
      Button button1 = (Button)bindings[9];
      Button button2 = (Button)bindings[11];
      Button button3 = (Button)bindings[3];
      NestedScrollView scrollView = (NestedScrollView)bindings[6];
      ImageView imageView = (ImageView)bindings[8];
      TextInputEditText editText = (TextInputEditText)bindings[2];
      TextInputLayout textInputLayout = (TextInputLayout)bindings[1];
      HammerLogoToolbar toolbar = (HammerLogoToolbar)bindings[5];
      TextView textView = (TextView)bindings[7];
      // Tags are cleared on the views that executeBindings writes to, plus the root at index 0.
      this.helpButton.setTag((Object)null);
      this.inputField.setTag((Object)null);
      this.inputLayout.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Handler for slot 2 (isEmailValid): fieldId 0 sets bit 4 and returns true, and other fieldIds
    * change nothing.
    */
   public final boolean onChangeViewModelFlag(int fieldId) {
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
    * Handler for slot 1 (messageResId): fieldId 0 sets bit 2.
    */
   public final boolean onChangeStatusField(int fieldId) {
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
    * Handler for slot 0 (emailLiveData): fieldId 0 sets bit 1.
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
      // The flags are read and zeroed in one locked step, so a change flagged during the update is
      // kept for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      EmailViewModel viewModel = this.viewModel;
      String email;
      Integer colorRes;
      boolean emailValid;
      Resource error;
      // Each inner mask joins one slot's bit with 16 and 32. Example: messageResId changes, so
      // dirtyFlags is 2. 63 & 2 passes, but only 50 & 2 is non-zero, so only the colors are read
      // and applied.
      if ((63L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 49L) != 0L) {
            androidx.lifecycle.Z_2 emailData;
            if (viewModel != null) {
               emailData = viewModel.emailLiveData;
            } else {
               emailData = null;
            }

            // Registers slot 0, which onFieldChange maps back to bit 1. With no view model, null
            // is registered.
            this.updateLiveDataRegistration(0, emailData);
            if (emailData != null) {
               email = (String)emailData.d();
            } else {
               email = null;
            }
         } else {
            // These defaults are never applied, because each update below uses the same mask as
            // its read.
            email = null;
         }

         if ((dirtyFlags & 50L) != 0L) {
            androidx.lifecycle.Z_2 colorData;
            if (viewModel != null) {
               colorData = viewModel.messageResId;
            } else {
               colorData = null;
            }

            this.updateLiveDataRegistration(1, colorData);
            if (colorData != null) {
               colorRes = (Integer)colorData.d();
            } else {
               colorRes = null;
            }
         } else {
            colorRes = null;
         }

         if ((dirtyFlags & 52L) != 0L) {
            androidx.lifecycle.Z_2 validData;
            if (viewModel != null) {
               validData = viewModel.isEmailValid;
            } else {
               validData = null;
            }

            this.updateLiveDataRegistration(2, validData);
            // This flag enables the help button. With no view model or no LiveData, null is passed
            // to safeUnbox.
            emailValid = BaseDataBinding.safeUnbox(validData != null ? (Boolean)validData.d() : null);
         } else {
            emailValid = false;
         }

         if ((dirtyFlags & 56L) != 0L) {
            androidx.lifecycle.Z_2 statusData;
            if (viewModel != null) {
               statusData = viewModel.validationStatus;
            } else {
               statusData = null;
            }

            this.updateLiveDataRegistration(3, statusData);
            if (statusData != null) {
               error = (Resource)statusData.d();
            } else {
               error = null;
            }
         } else {
            error = null;
         }
      } else {
         error = null;
         colorRes = null;
         emailValid = false;
         email = null;
      }

      if ((dirtyFlags & 52L) != 0L) {
         this.helpButton.setEnabled(emailValid);
      }

      if ((dirtyFlags & 49L) != 0L) {
         AlarmFlowProvider.setText(this.inputField, email);
      }

      // Only a full rebind attaches the watcher, so value changes do not attach it again.
      if ((dirtyFlags & 32L) != 0L) {
         AlarmFlowProvider.setTextWatcher(this.inputField, this.mcallback1);
      }

      // colorRes is a color resource id, resolved against inputLayout's context and applied to
      // both the box stroke and the hint. When it is null, both calls are skipped and the earlier
      // colors stay.
      if ((dirtyFlags & 50L) != 0L) {
         TextInputLayout layout = this.inputLayout;
         Intrinsics.checkNotNullParameter(layout, "<this>");
         if (colorRes != null) {
            int intValue = colorRes.intValue();
            layout.setBoxStrokeColor(ContextCompat.getColor(layout.getContext(), intValue));
         }

         layout = this.inputLayout;
         Intrinsics.checkNotNullParameter(layout, "<this>");
         if (colorRes != null) {
            int intValue = colorRes.intValue();
            layout.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(layout.getContext(), intValue)));
         }
      }

      if ((dirtyFlags & 56L) != 0L) {
         // Passes the Resource from validationStatus, or null, to UiUtils.setErrorText for
         // inputLayout.
         UiUtils.setErrorText(this.inputLayout, error);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      // Pending stays true while any bit is set, including bits flagged after the last
      // executeBindings cleared them.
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
      // fieldId returns false and sets no flag.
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
               return this.onChangeViewModelFlag(fieldId);
            }
         } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
            return this.onChangeStatusField(fieldId);
         }
      } else {
         androidx.lifecycle.Z_2 liveData = (androidx.lifecycle.Z_2)object;
         return this.onChangeErrorField(fieldId);
      }
   }

   static {
      // Runs at class initialization, so the table is full before any constructor reads it.
      sViewsWithIds.put(2131361991, 4);
      sViewsWithIds.put(2131363252, 5);
      sViewsWithIds.put(2131362245, 6);
      sViewsWithIds.put(2131363378, 7);
      sViewsWithIds.put(2131362312, 8);
      sViewsWithIds.put(2131362108, 9);
      sViewsWithIds.put(2131362104, 10);
      sViewsWithIds.put(2131362109, 11);
   }
}
