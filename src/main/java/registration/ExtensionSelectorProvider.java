/*
 * A no-argument callback whose result depends on kind. Kind 0 builds a PhoneExtensionSelector from
 * the fragment's context and the titleView of its binding. Any other kind returns the fragment's
 * default ViewModel provider factory. Because only the fragment is held, each call reads the
 * binding as it is at call time.
 */
package registration;

import app.ui.binding.PasswordFormBindingBase;

import app.functions.Callback2;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import nl.brasario.auctionplatform.features.registration.presentation.RegistrationFragment;

import app.phoneextension.PhoneExtensionSelector;

public final class ExtensionSelectorProvider extends FunctionBase implements Callback2 {
    public final int kind;
    public final RegistrationFragment fragment;

    public ExtensionSelectorProvider(RegistrationFragment registrationFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = registrationFragment;
    }

    @Override // app.functions.Callback2
    public final Object invoke() {
        int i = this.kind;
        RegistrationFragment registrationFragment = this.fragment;
        switch (i) {
            case 0:
                Context requireContext = registrationFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                PasswordFormBindingBase passwordFormBindingBase = registrationFragment.binding;
                // The binding must be set before kind 0 runs. If it is null,
                // throwUninitializedPropertyAccessException is called with the name binding, and
                // the throw after it keeps the method from returning.
                if (passwordFormBindingBase != null) {
                    TextView textView = passwordFormBindingBase.titleView;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvPhoneExtensionSelector");
                    return new PhoneExtensionSelector(requireContext, textView);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return registrationFragment.getDefaultViewModelProviderFactory();
        }
    }
}
