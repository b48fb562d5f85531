/*
 * No-argument supplier for a CompleteProfileSheet. Kind 0 builds a PhoneExtensionSelector tied to
 * the sheet's context and its firstLabel text view. Any other kind returns the sheet's default
 * view model provider factory.
 */
package app.completeprofile;

import app.ui.binding.AbstractFormWithGroupsBinding;

import app.phoneextension.PhoneExtensionSelector;

import android.content.Context;
import android.widget.TextView;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.util.functions.Callback2;

import nl.brasario.auctionplatform.features.completeyourprofile.presentation.CompleteProfileSheet;

public final class CompleteProfileSheetLambda extends FunctionBase implements Callback2 {
    public final int kind;
    public final CompleteProfileSheet sheet;

    public CompleteProfileSheetLambda(CompleteProfileSheet completeProfileSheet, int kind) {
        super(0);
        this.kind = kind;
        this.sheet = completeProfileSheet;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CompleteProfileSheet completeProfileSheet = this.sheet;
                // requireContext throws if the sheet is not attached, and binding must already be
                // set, so kind 0 can only be invoked after the sheet's binding is assigned.
                Context contextRequireContext = completeProfileSheet.requireContext();
                Intrinsics.e(contextRequireContext, "requireContext(...)");
                AbstractFormWithGroupsBinding abstractFormWithGroupsBinding = completeProfileSheet.binding;
                if (abstractFormWithGroupsBinding != null) {
                    TextView textView = abstractFormWithGroupsBinding.firstLabel;
                    Intrinsics.e(textView, "tvPhoneExtensionSelector");
                    return new PhoneExtensionSelector(contextRequireContext, textView);
                }
                Intrinsics.m("binding");
                // throw null raises a NullPointerException if Intrinsics.m returns normally.
                throw null;
            default:
                return this.sheet.getDefaultViewModelProviderFactory();
        }
    }
}
