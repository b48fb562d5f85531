/*
 * Works out whether at least one password field is non-empty and passes that boolean to the shared
 * `result`. `kind` 0 reacts to the old password and reads the new one as the other field. Any
 * other `kind` does the reverse. Both old "" with new "x" and old "x" with new "" give true, and
 * "" with "" gives false.
 */
package app.profile.editpassword;

import functions.BooleanAction;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import androidx.lifecycle.Z_2;

import util.result.Unit;

public final class PasswordValidityObserver extends FunctionBase implements BooleanAction {
    public final int kind;
    public final Z_2 result;
    public final EditPasswordViewModel viewModel;

    public PasswordValidityObserver(Z_2 validity, EditPasswordViewModel editPasswordViewModel, int i) {
        super(1);
        this.kind = i;
        this.result = validity;
        this.viewModel = editPasswordViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                String it = (String) p0;
                // A null value in the watched source fails here, so that source must hold a
                // non-null string.
                Intrinsics.checkNotNull(it);
                EditPasswordViewModel editPasswordViewModel = this.viewModel;
                boolean z = false;
                // Emptiness is judged by length alone, so a password of only spaces counts as
                // filled.
                if (it.length() <= 0) {
                    String str = (String) editPasswordViewModel.newPassword.d();
                    if (str != null && str.length() > 0) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                this.result.k(Boolean.valueOf(z));
                return Unit.INSTANCE;
            default:
                String it2 = (String) p0;
                Intrinsics.checkNotNull(it2);
                EditPasswordViewModel editPasswordViewModel2 = this.viewModel;
                boolean z2 = false;
                if (it2.length() <= 0) {
                    // A null old password counts the same as an empty one.
                    String str2 = (String) editPasswordViewModel2.oldPassword.d();
                    if (str2 != null && str2.length() > 0) {
                        z2 = true;
                    }
                } else {
                    z2 = true;
                }
                this.result.k(Boolean.valueOf(z2));
                return Unit.INSTANCE;
        }
    }
}
