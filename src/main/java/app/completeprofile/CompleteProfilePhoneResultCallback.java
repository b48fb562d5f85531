/*
 * One-argument callback that checks the phone number again whenever one of its two inputs changes,
 * passing the result of PhoneViewModel.validatePhoneNumber to result.k.
 */
package app.completeprofile;

import completeprofile.PhoneViewModel;

import androidx.lifecycle.Z_2;

import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

import app.util.collections.FunctionBase;
import app.util.functions.BooleanAction;

import kotlin.Unit;

public final class CompleteProfilePhoneResultCallback extends FunctionBase implements BooleanAction {
    public final int kind;
    public final Z_2 result;
    public final PhoneViewModel viewModel;

    public CompleteProfilePhoneResultCallback(Z_2 result, PhoneViewModel registrationViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.result = result;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 receives a new number string and pairs it with the view model's current
        // extension. Any other kind receives a new PhoneExtension and pairs it with the current
        // number, so validation always sees both inputs.
        switch (kind) {
            case 0: {
                String phoneNumber = (String) obj;
                Z_2 result = this.result;
                PhoneViewModel registrationViewModel = this.viewModel;
                result.k(registrationViewModel.validatePhoneNumber(phoneNumber, (PhoneExtension)registrationViewModel.phoneExtension.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                PhoneExtension phoneExtension = (PhoneExtension) obj;
                Z_2 result = this.result;
                PhoneViewModel registrationViewModel = this.viewModel;
                // The stored number is read at call time, so this branch does not see a number
                // that has not yet been set on phoneNumber.
                result.k(registrationViewModel.validatePhoneNumber((String)registrationViewModel.phoneNumber.getValue(), phoneExtension));
                return Unit.INSTANCE;
            }
        }
    }
}
