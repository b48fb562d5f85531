/*
 * Supplies objects to an AddressFragment on demand, and $r8$classId decides what invoke returns.
 * Kind 0 builds a CountryPickerPopup anchored to the binding's country picker text, and kind 1
 * returns the fragment's default ViewModel provider factory. Any other value returns the parent
 * fragment. Nothing is cached here, so kind 0 builds a new popup on every call.
 */
package app.address.ui;

import app.util.collections.Intrinsics;

import app.util.collections.FunctionBase;

import app.ui.binding.FormBindingBase;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import functions.Callback2;

import nl.brasario.auctionplatform.features.profile.sections.address.presentation.AddressFragment;

public final class AddressPickerFactory extends FunctionBase implements Callback2 {
    public final int $r8$classId;
    public final AddressFragment this$0;

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                AddressFragment addressFragment = this.this$0;
                // requireContext throws when the fragment is not attached, so kind 0 may run only
                // while it is attached.
                Context contextRequireContext = addressFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                FormBindingBase formBindingBase = addressFragment.binding;
                if (formBindingBase != null) {
                    TextView textView = formBindingBase.tvCountryPicker;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvCountryPicker");
                    return new CountryPickerPopup(contextRequireContext, textView);
                }
                // Reached only when binding is null, that is, before the view has been bound.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                return this.this$0.getDefaultViewModelProviderFactory();
            default:
                // requireParentFragment throws when this fragment is not nested inside another
                // fragment.
                Fragment fragmentRequireParentFragment = this.this$0.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragmentRequireParentFragment, "requireParentFragment(...)");
                return fragmentRequireParentFragment;
        }
    }

    public AddressPickerFactory(AddressFragment addressFragment, int i9) {
        super(0);
        this.$r8$classId = i9;
        this.this$0 = addressFragment;
    }
}
