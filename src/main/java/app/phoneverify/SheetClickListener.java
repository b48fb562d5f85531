/*
 * A click listener for the change-phone-number sheet whose action is picked by a number given at
 * construction. Action 0 opens the phone-extension selector, 1 dismisses the sheet, and any other
 * value turns off the view model's loading state.
 */
package app.phoneverify;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.collections.Intrinsics;

import app.phoneextension.PhoneExtensionSelector;

import nl.brasario.auctionplatform.features.phoneverify.changephonenumber.ChangePhoneNumberSheet;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

public final class SheetClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePhoneNumberSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The selector opens with the view model's current extension preselected, and
                // PhoneExtensionHandler kind 2 writes the user's pick back to selectedExtension,
                // so the next opening shows that pick. The lazy value must be a
                // PhoneExtensionSelector, or the cast fails.
                ChangePhoneNumberSheet sheet = this.sheet;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ((PhoneExtensionSelector) sheet.lazyHelper.getValue()).show((PhoneExtension) sheet.getViewModel().selectedExtension.getValue(), new PhoneExtensionHandler(sheet, 2));
                return;
            case 1:
                BottomSheetDialogFragment sheet2 = this.sheet;
                Intrinsics.checkNotNullParameter(sheet2, "this$0");
                sheet2.dismiss();
                return;
            default:
                ChangePhoneNumberSheet sheet3 = this.sheet;
                Intrinsics.checkNotNullParameter(sheet3, "this$0");
                // Only the loading flag changes; the sheet stays open.
                sheet3.getViewModel().setLoading(false);
                return;
        }
    }

    public SheetClickListener(ChangePhoneNumberSheet changePhoneNumberSheet, int i) {
        this.action = i;
        sheet = changePhoneNumberSheet;
    }
}
