/*
 * Gives a sheet fragment a Hilt component context and runs its injection step once per fragment.
 * Both onAttach overloads build the wrapper context lazily through initComponentContext and then
 * call inject. getContext and onGetLayoutInflater then hand out that wrapped context, so lookups
 * and inflated views see the fragment's component.
 */
package app.completeprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import nl.brasario.auctionplatform.features.completeyourprofile.presentation.CompleteProfilePhoneNumberExistSheet;

import sheet.BaseSheetFragment;

public abstract class HiltSheetFragment extends BaseSheetFragment {
    public ContextWrapper componentContext;

    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built. While it is true,
     * getContext keeps returning the wrapper even when the base context is null.
     */
    public boolean injected;

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and injected is still false, so this
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Later calls return at once, so every caller here can invoke it freely.
        if (componentContext == null) {
            Context ctx = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(ctx, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads may run for one attach, and this flag keeps the component lookup
        // to a single run.
        if (!hasInjected) {
            hasInjected = true;
            PhoneNumberExistSheetInjector injector = (PhoneNumberExistSheetInjector) generatedComponent();
            CompleteProfilePhoneNumberExistSheet sheet = (CompleteProfilePhoneNumberExistSheet) this;
            // the injector has no members to set on the sheet; only its presence is checked
            injector.getClass();
        }
    }

    public boolean hasInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context tied to its component, not the plain host
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity throws IllegalStateException. A first attach, with
        // no wrapper yet, always passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }
}
