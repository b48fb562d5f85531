/*
 * Binds a password reset form to ResetPasswordViewModel, so that thirdButton's enabled state
 * follows the Boolean held in the view model's isLoading. The public constructor gets a slot array
 * from D1.i_2.t0. The private constructor passes slots 7, 8, 1 and 6 to PasswordButtonsBinding,
 * keeps the scroll view as container, clears two tags and calls r0. In dirtyFlags, guarded by
 * this, v0 sets bit 0x1 when isLoading changes and r0 sets 0x4. n0 consumes the flags and rebinds
 * when any of the low three bits is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brasario.components.ui.passwordinput.PasswordInputComponent;
import com.brasario.components.ui.toolbar.HammerLogoToolbar;

import resetpassword.ResetPasswordViewModel;

public final class PasswordFormBinding extends PasswordButtonsBinding {

  public static final SparseIntArray indexByViewId = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // No key maps to slots 0 or 1; the constructor reads slot 0 as the root LinearLayout and slot
    // 1 as thirdButton.
    indexByViewId.put(2131363252, 2);
    indexByViewId.put(2131362245, 3);
    indexByViewId.put(2131363377, 4);
    indexByViewId.put(2131363371, 5);
    indexByViewId.put(2131362941, 6);
    indexByViewId.put(2131362094, 7);
    indexByViewId.put(2131362109, 8);
  }

  public PasswordFormBinding(final View root) {
    // 9 is one more than the highest slot the constructor reads, 8.
    this(root, D1.i_2.t0(root, 9, null, indexByViewId));
  }

  private PasswordFormBinding(final View root, final Object[] boundValues) {
    super(null, root, (Button) boundValues[7], (Button) boundValues[8],
        (Button) boundValues[1], (PasswordInputComponent) boundValues[6]);
    // Only type-checked, but the scroll view, which is the form's container.
    NestedScrollView passwordScroll = (NestedScrollView) boundValues[3];
    this.container = passwordScroll;
    HammerLogoToolbar toolbar = (HammerLogoToolbar) boundValues[2];
    TextView toolbarTitle = (TextView) boundValues[5];
    TextView welcomeText = (TextView) boundValues[4];
    this.thirdButton.setTag(null);
    ((LinearLayout) boundValues[0]).setTag(null);
    A0(root);
    // This runs after the field initializer, so its 0x4 replaces the starting -1.
    r0();
  }

  @Override
  public final void n0() {
    long dirtyFlagsLocal;
    synchronized(this) {
      // Copying and clearing in one locked step means that marks made during the rebind wait for
      // the next n0 instead of being dropped.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    // A local copy, so one pass sees one view model even if the field is reassigned.
    ResetPasswordViewModel viewModel = this.viewModel;
    boolean javaLangBooleanViewModelIsLoading = false;
    // For example, v0's 0x1 gives 0x1 & 0x7 = 1, and r0's 0x4 gives 4; both cause a rebind.
    long changed = dirtyFlagsLocal & 0x7L;
    if (changed != 0L) {
      java.lang.Boolean viewModelIsLoadingJavaLangObjectNull = null;

      // read viewModel != null
      androidx.lifecycle.a0_2 viewModelIsLoading;
      if (viewModel != null) {
        viewModelIsLoading = viewModel.isLoading;
      } else {
        viewModelIsLoading = null;
      }
      // This is called with null too when there is no view model, using local field id 0, the only
      // id v0 reacts to.
      C0(0, viewModelIsLoading);

      // read viewModel.isLoading.getValue(), unboxed with null as false
      javaLangBooleanViewModelIsLoading = D1.i_2.y0(viewModelIsLoading != null
          ? (java.lang.Boolean) viewModelIsLoading.d() : viewModelIsLoadingJavaLangObjectNull);
    }
    if (changed != 0L) {
      // Assigned on every pass in which a masked flag was set, including the first pass after r0.
      this.thirdButton.setEnabled(javaLangBooleanViewModelIsLoading);
    }
  }

  @Override
  public final boolean q0() {
      synchronized(this) {
          if (dirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }

  @Override
  public final void r0() {
      synchronized(this) {
              dirtyFlags = 0x4L;
      }
      x0();
  }

  @Override
  public final boolean v0(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Any local field other than 0 returns false and leaves dirtyFlags untouched.
    if (localFieldId != 0) {
      return false;
    }
    // The cast runs before fieldId is checked, so for local field 0, object must be a LiveData or
    // null.
    androidx.lifecycle.LiveData viewModelIsLoading = (androidx.lifecycle.LiveData) object;
    // Only fieldId 0 marks bit 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
              changed = true;
      }
    }
    return changed;
  }

}
