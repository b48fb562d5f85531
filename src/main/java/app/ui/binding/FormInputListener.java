package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.login.PasswordViewModel;
import app.ui3.AlarmFlowProvider;

/**
 * A form binding's text listener by kind: the typed text goes into its view model. Kind 1 is the
 * password screen's password.
 */
public final class FormInputListener implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public FormInputListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        if (this.kind != 1) {
            throw new IllegalStateException("FormInputListener kind " + this.kind);
        }
        FormScreenBinding form = (FormScreenBinding) this.binding;
        PasswordViewModel viewModel = form.viewModel;
        // Nothing is stored while no view model is bound.
        if (viewModel != null) {
            viewModel.passwordInput.setValue(AlarmFlowProvider.readText(form.inputField));
        }
    }
}
