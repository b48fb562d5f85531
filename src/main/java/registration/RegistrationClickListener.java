/*
 * Handles three clicks on the registration screen, chosen by kind. Kind 0 starts a submit
 * coroutine in the view model's scope. Kind 1 reads the password and the terms checkbox and starts
 * validateAndSubmit. Any other kind opens the phone extension selector. Each click fetches the
 * fragment's view model at click time, and kind 1 needs the fragment's binding to be set.
 */
package registration;

import app.ui.binding.PasswordFormBindingBase;

import builders.BuildersKt;
import app.coroutines.CoroutineJob;
import app.util.collections.Intrinsics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;
import nl.brasario.auctionplatform.features.registration.presentation.RegistrationFragment;

import app.phoneextension.PhoneExtensionSelector;

public final class RegistrationClickListener implements View.OnClickListener {
    public final int kind;
    public final RegistrationFragment fragment;

    public RegistrationClickListener(RegistrationFragment registrationFragment, int i) {
        this.kind = i;
        this.fragment = registrationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegistrationFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RegistrationViewModel viewModel = this$0.getViewModel();
                // A running submit is cancelled before a new one starts
                CoroutineJob submitJob = viewModel.submitJob;
                if (submitJob != null) {
                    submitJob.cancel(null);
                }
                // The new Job is stored in submitJob, so the next kind 0 click can cancel it.
                viewModel.submitJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RegistrationViewModel$submit$1(viewModel, null), 3);
                return;
            case 1:
                RegistrationFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                RegistrationViewModel viewModel2 = this$02.getViewModel();
                PasswordFormBindingBase passwordFormBindingBase = this$02.binding;
                // Both reads of binding are checked for null; if the binding is unset,
                // throwUninitializedPropertyAccessException is called with the name binding.
                if (passwordFormBindingBase != null) {
                    String password = passwordFormBindingBase.passwordComponent.getPassword();
                    Intrinsics.checkNotNullParameter(password, "password");
                    PasswordFormBindingBase passwordFormBindingBase2 = this$02.binding;
                    if (passwordFormBindingBase2 != null) {
                        // The password and the checkbox state are captured at click time and
                        // passed in. This job is not stored in submitJob, so a kind 0 click does
                        // not cancel it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new RegistrationViewModel$validateAndSubmit$1(viewModel2, password, passwordFormBindingBase2.termsCheckBox.isChecked(), null), 3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The selector is the fragment's lazily created instance, shown with the view
                // model's current extension. The picked extension comes back through
                // RegistrationResultHandler kind 0, which stores it and re-emits the phone number.
                RegistrationFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((PhoneExtensionSelector) this$03.lazyInit.getValue()).show((PhoneExtension) this$03.getViewModel().phoneExtension.getValue(), new RegistrationResultHandler(this$03, 0));
                return;
        }
    }
}
