package callbacks;

import app.profile.personalinfo.PersonalInfoViewModel;
import app.ui.binding.RadioFormBinding;

import androidx.databinding.InverseBindingListener;

import account.email.EmailViewModel;
import app.forgotpassword.ForgotPasswordViewModel;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.LoginFormBindingImpl;
import app.ui.binding.SettingsBinding;
import app.lotdetail.LotViewModel;
import app.ui3.AlarmFlowProvider;

/**
 * An e-mail form binding's text listener by kind: the typed address goes into its view model.
 * Kind 23 is the login screen's, 27 the forgot-password form's; kind 22 is the direct buy's switch, whose state goes
 * into the lot view model's isChecked; kind 24 is the personal info form's last name; kind 25 the registration
 * form's phone number; kind 26 the
 * complete-profile form's first name.
 */
public final class CheckedChangeHandler implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public CheckedChangeHandler(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        if (this.kind == 22) {
            SettingsBinding form = (SettingsBinding) this.binding;
            LotViewModel viewModel = form.viewModel;
            if (viewModel != null) {
                viewModel.isChecked.setValue(form.switchToggle.isChecked());
            }
            return;
        }
        if (this.kind == 24) {
            RadioFormBinding form = (RadioFormBinding) this.binding;
            PersonalInfoViewModel viewModel = form.mViewModel;
            if (viewModel != null) {
                viewModel.last.setValue(AlarmFlowProvider.readText(form.thirdInput));
            }
            return;
        }
        if (this.kind == 25) {
            app.ui.binding.LoginFormBinding form = (app.ui.binding.LoginFormBinding) this.binding;
            registration.RegistrationViewModel viewModel = form.viewModel;
            if (viewModel != null) {
                viewModel.phoneNumber.setValue(AlarmFlowProvider.readText(form.phoneInput));
            }
            return;
        }
        if (this.kind == 26) {
            app.ui.binding.EditFormBinding form = (app.ui.binding.EditFormBinding) this.binding;
            completeprofile.PhoneViewModel viewModel = form.mViewModel;
            if (viewModel != null) {
                viewModel.firstName.setValue(AlarmFlowProvider.readText(form.firstInput));
            }
            return;
        }
        if (this.kind == 27) {
            DetailFormBinding form = (DetailFormBinding) this.binding;
            ForgotPasswordViewModel viewModel = form.viewModel;
            if (viewModel != null) {
                viewModel.emailInput.setValue(AlarmFlowProvider.readText(form.inputField));
            }
            return;
        }
        if (this.kind != 23) {
            throw new IllegalStateException("CheckedChangeHandler kind " + this.kind);
        }
        LoginFormBindingImpl form = (LoginFormBindingImpl) this.binding;
        EmailViewModel viewModel = form.viewModel;
        // Nothing is stored while no view model is bound.
        if (viewModel != null) {
            viewModel.emailLiveData.setValue(AlarmFlowProvider.readText(form.inputField));
        }
    }
}
