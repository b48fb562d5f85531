/*
 * A no-argument function over a change-phone-number sheet whose result depends on the index chosen
 * at construction. Index 0 builds a phone-extension selector tied to the sheet's extension label.
 * Any other index returns the sheet's default view-model provider factory.
 */
package app.phoneverify;

import functions.Callback2;

import android.content.Context;
import android.widget.TextView;

import app.ui.binding.AbstractTextInputBinding;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import app.phoneextension.PhoneExtensionSelector;

import nl.brasario.auctionplatform.features.phoneverify.changephonenumber.ChangePhoneNumberSheet;

public final class ExtensionSelectorFactory extends FunctionBase implements Callback2 {
    public final int index;
    public final ChangePhoneNumberSheet sheet;

    @Override
    public final Object invoke() {
        // Index 0 may run only once the sheet is attached and its binding has been set, that is,
        // after its view exists. requireContext throws before the sheet is attached, and a null
        // binding leads to the uninitialized-property error below.
        switch (index) {
            case 0:
                ChangePhoneNumberSheet sheet = this.sheet;
                Context requireContext = sheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AbstractTextInputBinding abstractTextInputBinding = sheet.binding;
                if (abstractTextInputBinding != null) {
                    TextView textView = abstractTextInputBinding.labelView;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvPhoneExtensionSelector");
                    return new PhoneExtensionSelector(requireContext, textView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return this.sheet.getDefaultViewModelProviderFactory();
        }
    }

    public ExtensionSelectorFactory(ChangePhoneNumberSheet changePhoneNumberSheet, int i) {
        super(0);
        this.index = i;
        sheet = changePhoneNumberSheet;
    }
}
