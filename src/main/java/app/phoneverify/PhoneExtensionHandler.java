/*
 * A one-argument callback for the change-phone-number sheet that does one of three jobs, picked by
 * the index given at construction. Index 0 shows a chosen extension's short name on the sheet's
 * label. Index 1 takes a phone number string, submits it to the view model, confirms with a
 * snackbar and closes the sheet. Any other index stores the chosen extension in the view model;
 * SheetClickListener passes this kind to the selector as its pick callback.
 */
package app.phoneverify;

import functions.BooleanAction;

import phonechange.ChangePhoneNumberViewModel;

import app.ui.binding.AbstractTextInputBinding;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.phoneverify.changephonenumber.ChangePhoneNumberSheet;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

import kotlin.Unit;

import com.google.android.material.snackbar.Snackbar;

public final class PhoneExtensionHandler extends FunctionBase implements BooleanAction {
    public final int index;
    public final ChangePhoneNumberSheet sheet;

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                PhoneExtension phoneExtension = (PhoneExtension) obj;
                AbstractTextInputBinding abstractTextInputBinding = sheet.binding;
                if (abstractTextInputBinding != null) {
                    // Needs the sheet's binding; while it is unset the else branch throws instead.
                    abstractTextInputBinding.labelView.setText(phoneExtension.getShortName());
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ChangePhoneNumberSheet changePhoneNumberSheet = sheet;
                // The action is submitted before the sheet is dismissed, while the sheet can still
                // reach its view model. The snackbar goes on the parent fragment's view rather
                // than the sheet's, and requireParentFragment throws if the sheet has no parent
                // fragment.
                changePhoneNumberSheet.getViewModel().submitAction(new PhoneParseContinuation(str, true));
                Snackbar.make(changePhoneNumberSheet.requireParentFragment().requireView(), 2132017446, -1).show();
                changePhoneNumberSheet.dismiss();
                return Unit.INSTANCE;
            default:
                PhoneExtension phoneExtension2 = (PhoneExtension) obj;
                Intrinsics.checkNotNullParameter(phoneExtension2, "extension");
                ChangePhoneNumberViewModel changePhoneNumberViewModel = sheet.getViewModel();
                changePhoneNumberViewModel.getClass();
                // SheetClickListener passes this value to the selector as its preselection the
                // next time it opens.
                changePhoneNumberViewModel.selectedExtension.setValue(phoneExtension2);
                return Unit.INSTANCE;
        }
    }

    public PhoneExtensionHandler(ChangePhoneNumberSheet changePhoneNumberSheet, int i) {
        super(1);
        this.index = i;
        sheet = changePhoneNumberSheet;
    }
}
