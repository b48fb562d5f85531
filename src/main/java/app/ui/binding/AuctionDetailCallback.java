package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.ui3.AlarmFlowProvider;
import registration.RegistrationViewModel;

/**
 * The registration form's (LoginFormBinding) callbacks that hand a view's state back to its view model, by kind:
 * 0 the newsletter check box into marketingConsent, 1 the typed last name into lastName. Nothing is stored while no
 * view model is bound.
 */
public final class AuctionDetailCallback implements InverseBindingListener {
    public final LoginFormBinding binding;
    public final int kind;

    public AuctionDetailCallback(LoginFormBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        RegistrationViewModel viewModel = this.binding.viewModel;
        if (viewModel == null) {
            return;
        }
        if (this.kind == 0) {
            viewModel.marketingConsent.setValue(this.binding.termsCheckBox.isChecked());
        } else {
            viewModel.lastName.setValue(AlarmFlowProvider.readText(this.binding.nameInput));
        }
    }
}
