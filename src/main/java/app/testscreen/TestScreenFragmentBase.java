/*
 * Supplies a Hilt fragment component and a context wrapper for TestScreenContainerFragment.
 * initComponentContext creates the wrapper on first need and getContext then returns it. The
 * component manager is created under componentLock with a second null check, so concurrent callers
 * share one manager. onGetLayoutInflater clones the inflater into a fresh wrapper, and the default
 * view-model factory passes through s5.f_2.v.
 */
package app.testscreen;

import H2.A_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenContainerFragment;

/**
 * Fragment base that wraps its context and injects once through generatedComponent. injected and componentContext
 * are shared by both onAttach overloads.
 */
public abstract class TestScreenFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set from A_2.o on the base context when the wrapper is made. When it is true and a wrapper
     * exists, getContext keeps returning that wrapper even after the base context becomes null.
     */
    public boolean contextFixDisabled;
    /**
     * volatile, so the unlocked first check in generatedComponent sees a fully built manager and
     * never a partly built one.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach runs first, so later attaches of either kind skip the injector
     * lookup.
     */
    public boolean injected = false;

    public TestScreenFragmentBase() {
        super(2131558583);
    }

    public final void initComponentContext() {
        // Only the first call made while no wrapper exists builds one, so the wrapper and
        // contextFixDisabled keep their first values.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = A_2.o(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While no base context exists, this returns null, as Fragment does, unless
        // contextFixDisabled is set.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // s5.f_2.v receives this fragment and Fragment's own default factory, and its result
        // becomes the factory for this fragment's view models.
        return s5.f_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            // The cast throws ClassCastException if this base is extended by any class other than
            // TestScreenContainerFragment.
            TestScreenContainerFragment fragment = (TestScreenContainerFragment) this;
            // Nothing is injected into the fragment; only the injector is checked for null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the base inflater's settings but takes a context from
        // createContextWrapper around that inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        boolean z = true;
        // z is false only when a wrapper already exists and its activity is something other than
        // this activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        // The check runs before initComponentContext because that method keeps any existing
        // wrapper, and would otherwise reuse a wrapper tied to an earlier activity.
        android.support.v4.media.session.a_2.h(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            TestScreenContainerFragment fragment = (TestScreenContainerFragment) this;
            // Nothing is injected into the fragment; only the injector is checked for null.
            injector.getClass();
        }
    }
}
