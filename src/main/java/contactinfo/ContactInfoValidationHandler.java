/*
 * Validates the contact form and writes the resulting error, or null, into the callback given to
 * the constructor. Type 0 checks a string with InputValidator. Type 1 re-validates when the phone
 * text changes, using the currently selected extension. Any other type re-validates the current
 * phone text when the extension changes, so a change to either input refreshes the same error.
 */
package contactinfo;

import androidx.lifecycle.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.resource.AppResource;
import validation.ValidationResult;
import validator.InputValidator;

import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

public final class ContactInfoValidationHandler extends Lambda implements Function1 {
    public final Z_2 callback;
    public final RegistrationViewModel viewModel;
    public final int type;

    public ContactInfoValidationHandler(Z_2 target, RegistrationViewModel registrationViewModel, int i) {
        super(1);
        this.type = i;
        this.callback = target;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String input = (String) obj;
                this.viewModel.phoneValidator.getClass();
                ValidationResult validationResult = InputValidator.validate(input);
                AppResource error;
                // Only the ValidationResult whose ordinal maps to 1 in
                // ValidationResultSwitchMappings produces an error resource. Every other result
                // maps to 0, takes the default branch and clears the error with null.
                switch (ValidationResultSwitchMappings.$SwitchMap$validation$ValidationResult[validationResult.ordinal()]) {
                    case 1:
                        error = new AppResource(2132017534);
                        break;
                    default:
                        error = null;
                        break;
                }
                this.callback.k(error);
                return Unit.INSTANCE;
            case 1:
                this.callback.k(this.viewModel.validatePhoneNumber((String) obj, this.viewModel.getSelectedExtension().getValue()));
                return Unit.INSTANCE;
            default:
                PhoneExtension phoneExtension = (PhoneExtension) obj;
                Z_2 target = this.callback;
                RegistrationViewModel registrationViewModel = this.viewModel;
                String phoneNumber = registrationViewModel.getPhoneInput().getValue();
                target.k(registrationViewModel.validatePhoneNumber(phoneNumber, phoneExtension));
                return Unit.INSTANCE;
        }
    }
}
