/*
 * Click handler for the password screen, where `kind` selects the action. With 0 it resets the
 * form through the view model. With any other value it tries to submit. A submit reads the old and
 * new passwords, quietly does nothing unless the form passes, and otherwise launches
 * `SubmitPasswordCoroutine` on the view model.
 */
package app.profile.editpassword;

import app.util.collections.Intrinsics;

import textutil.RegionMatcher;

import builders.BuildersKt;

import android.view.View;

import androidx.lifecycle.u0_2;

import nl.brasario.auctionplatform.features.profile.sections.editpassword.presentation.EditPasswordFragment;

public final class EditPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPasswordFragment fragment;

    public EditPasswordClickListener(EditPasswordFragment editPasswordFragment, int i) {
        this.kind = i;
        this.fragment = editPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditPasswordFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().reset();
                return;
            default:
                EditPasswordFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                EditPasswordViewModel viewModel = fragment2.getViewModel();
                String oldPassword = (String) viewModel.oldPassword.d();
                String newPassword = (String) viewModel.newPassword.d();
                // Submit is skipped if either password is null or blank, if the old-password field
                // has an error, or if `newPasswordValid` is false. For example, old "abc" with new
                // "  " is blank and does nothing.
                if (oldPassword == null || RegionMatcher.isBlank(oldPassword) || newPassword == null || RegionMatcher.isBlank(newPassword) || viewModel.oldPasswordError.d() != null || !viewModel.newPasswordValid) {
                    return;
                }
                // The passwords are the values just checked above, so a later edit does not change
                // this request.
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new SubmitPasswordCoroutine(viewModel, oldPassword, newPassword, null), 3);
                return;
        }
    }
}
