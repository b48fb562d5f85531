package app.completeprofile;

import completeprofile.PhoneViewModel;

import app.util.collections.Intrinsics;

import app.phoneextension.PhoneExtensionSelector;

import android.view.View;

import nl.brasario.auctionplatform.features.completeyourprofile.presentation.CompleteProfileSheet;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

/**
 * One listener for three sheet controls, chosen by kind. Kind 0 opens the phone extension picker,
 * kind 1 dismisses the sheet, and any other kind launches CompleteProfileContinuation in the
 * view model's scope.
 */
public final class CompleteProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final CompleteProfileSheet sheet;

    public CompleteProfileClickListener(CompleteProfileSheet completeProfileSheet, int kind) {
        this.kind = kind;
        this.sheet = completeProfileSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.f(this.sheet, "this$0");
                PhoneExtensionSelector phoneExtensionSelector = (PhoneExtensionSelector) this.sheet.lazyState.getValue();
                CompleteProfileSheet completeProfileSheet = this.sheet;
                // The picker opens on the extension the view model currently holds. Callback kind
                // 5 writes the user's choice back to the view model.
                phoneExtensionSelector.show((PhoneExtension) completeProfileSheet.getViewModel().phoneExtension.getValue(), new CompleteProfileSheetCallback(completeProfileSheet, 5));
                break;
            case 1:
                Intrinsics.f(this.sheet, "this$0");
                this.sheet.dismiss();
                break;
            default:
                Intrinsics.f(this.sheet, "this$0");
                // The view model launches CompleteProfileContinuation in its own scope.
                this.sheet.getViewModel().onActionClicked();
        }
    }
}
