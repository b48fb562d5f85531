/*
 * One-argument callback that ignores the string it receives and asks the view model to recompute
 * whether submitting is enabled.
 */
package app.completeprofile;

import completeprofile.PhoneViewModel;

import app.util.collections.FunctionBase;
import app.util.functions.BooleanAction;

import kotlin.Unit;

public final class CompleteProfileViewModelCallback extends FunctionBase implements BooleanAction {
    public final int kind;
    public final PhoneViewModel viewModel;

    public CompleteProfileViewModelCallback(PhoneViewModel registrationViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing; kind only tells instances apart, so every kind value
        // behaves alike.
        switch (kind) {
            case 0: {
                String value = (String) obj;
                this.viewModel.updateSubmitEnabled();
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) obj;
                this.viewModel.updateSubmitEnabled();
                return Unit.INSTANCE;
            }
        }
    }
}
