/*
 * Supplies values on demand for ContactInfoFragment, with the constructor's type choosing which.
 * Type 0 builds a PhoneExtensionSelector tied to the fragment's context and to the extension
 * TextView of its binding. Every other type returns the fragment's default view model provider
 * factory.
 */
package contactinfo;

import android.content.Context;
import android.widget.TextView;

import databinding.FragmentContactInfoBinding;
import app.phoneextension.PhoneExtensionSelector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nl.brasario.auctionplatform.features.profile.sections.contactinfo.presentation.ContactInfoFragment;

public final class ContactInfoLazyFactory extends Lambda implements Function0 {
    public final ContactInfoFragment fragment;
    public final int type;

    public ContactInfoLazyFactory(ContactInfoFragment contactInfoFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = contactInfoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireContext and the binding are read when invoke runs, not at construction.
                // Type 0 therefore works only once the fragment is attached and its binding is
                // assigned; an unset binding throws just below.
                Context contextRequireContext = this.fragment.requireContext();
                FragmentContactInfoBinding textInputFormBinding = this.fragment.binding;
                if (textInputFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    textInputFormBinding = null;
                }
                TextView textView = textInputFormBinding.tvPhoneExtensionSelector;
                return new PhoneExtensionSelector(contextRequireContext, textView);
            case 1:
            case 2:
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
