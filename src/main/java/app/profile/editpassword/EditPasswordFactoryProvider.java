/*
 * A zero-argument function whose result depends on `kind`. With 0 it returns the fragment's
 * default view-model provider factory. With any other value it returns the parent fragment,
 * presumably as the owner of a shared view model.
 */
package app.profile.editpassword;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import functions.Callback2;

import androidx.fragment.app.Fragment;

import nl.brasario.auctionplatform.features.profile.sections.editpassword.presentation.EditPasswordFragment;

public final class EditPasswordFactoryProvider extends FunctionBase implements Callback2 {
    public final int kind;
    public final EditPasswordFragment fragment;

    public EditPasswordFactoryProvider(EditPasswordFragment editPasswordFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = editPasswordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                // `requireParentFragment` throws `IllegalStateException` when the fragment is not
                // nested inside another fragment.
                Fragment parentFragment = this.fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
                return parentFragment;
        }
    }
}
