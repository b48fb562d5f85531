/*
 * One callback class serves several observers on the password screen, and `kind` picks the
 * reaction. The reactions are: toggle the input section's visibility, show a success snackbar,
 * show a snackbar with a given message, set the input's error, clear the password, or copy the
 * password and its validity into the view model. Every branch reads the fragment's `binding`,
 * which must already be set or an uninitialized-property exception is thrown. So these callbacks
 * must only fire while the view exists.
 */
package app.profile.editpassword;

import functions.BooleanAction;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import layoutbinding.LayoutBinding;

import app.ui.binding.PasswordInputBinding;

import app.ui.resource.Resource;

import android.widget.LinearLayout;

import profile.ui.ProfileViewModel;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.profile.sections.editpassword.presentation.EditPasswordFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

public final class EditPasswordObserver extends FunctionBase implements BooleanAction {
    public final int kind;
    public final EditPasswordFragment fragment;

    public EditPasswordObserver(EditPasswordFragment editPasswordFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = editPasswordFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Boolean bool2 = (Boolean) p0;
                EditPasswordFragment editPasswordFragment = this.fragment;
                PasswordInputBinding passwordInputBinding = editPasswordFragment.binding;
                if (passwordInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = (LinearLayout) passwordInputBinding.inputBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // Acts only when the current visibility differs from the requested one. For
                // example, if the section is visible and the value is true, nothing happens and
                // `retry` is not called.
                if (!Intrinsics.areEqual(Boolean.valueOf(root.getVisibility() == 0), bool2)) {
                    ProfileViewModel profileViewModel = editPasswordFragment.getSharedViewModel();
                    // The shared profile view model is retried before the section is shown or
                    // hidden. This happens on every real change of visibility.
                    profileViewModel.retry();
                    PasswordInputBinding passwordInputBinding2 = editPasswordFragment.binding;
                    if (passwordInputBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root2 = (LinearLayout) passwordInputBinding2.inputBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "root");
                    // 0 is `View.VISIBLE` and 8 is `View.GONE`, so a hidden section takes no
                    // layout space.
                    root2.setVisibility(bool2.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit2 = (Unit) p0;
                Intrinsics.checkNotNullParameter(unit2, "it");
                EditPasswordFragment editPasswordFragment2 = this.fragment;
                LayoutBinding layoutBinding = editPasswordFragment2.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A duration of -1 is `Snackbar.LENGTH_SHORT`. The incoming `Unit` only signals
                // that the change succeeded.
                Snackbar.make(layoutBinding.getRoot(), R.string.changePasswordSuccess, -1).show();
                return Unit.INSTANCE;
            case 2:
                // The value is a string resource id, passed straight to `Snackbar.make`.
                int messageRes = ((Number) p0).intValue();
                EditPasswordFragment editPasswordFragment3 = this.fragment;
                LayoutBinding layoutBinding2 = editPasswordFragment3.binding;
                if (layoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Snackbar.make(layoutBinding2.getRoot(), messageRes, -1).show();
                return Unit.INSTANCE;
            case 3:
                Resource resource = (Resource) p0;
                PasswordInputBinding passwordInputBinding3 = this.fragment.binding;
                if (passwordInputBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The `Resource` goes to the input unchanged, so the input decides how a null or
                // an empty resource is shown.
                passwordInputBinding3.passwordInput.setError(resource);
                return Unit.INSTANCE;
            case 4:
                Unit unit3 = (Unit) p0;
                Intrinsics.checkNotNullParameter(unit3, "it");
                PasswordInputBinding passwordInputBinding4 = this.fragment.binding;
                if (passwordInputBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the typed password when the event arrives. The view model's copy is only
                // updated by the default branch.
                passwordInputBinding4.passwordInput.setPassword("");
                return Unit.INSTANCE;
            default:
                EditPasswordFragment editPasswordFragment4 = this.fragment;
                boolean valid = ((Boolean) p0).booleanValue();
                EditPasswordViewModel viewModel = editPasswordFragment4.getViewModel();
                PasswordInputBinding passwordInputBinding5 = editPasswordFragment4.binding;
                if (passwordInputBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text comes from the input widget, not from `p0`. `p0` supplies only the
                // validity flag, which the submit click later reads from `newPasswordValid`.
                String password = passwordInputBinding5.passwordInput.getPassword();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(password, "password");
                viewModel.newPassword.k(password);
                viewModel.newPasswordValid = valid;
                return Unit.INSTANCE;
        }
    }
}
