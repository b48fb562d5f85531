/*
 * Base fragment that wires Hilt into four fragment kinds chosen by componentType. The constructor
 * picks the layout, generatedComponent lazily builds one FragmentComponentManager, getContext and
 * onGetLayoutInflater hand out Hilt context wrappers, and getDefaultViewModelProviderFactory wraps
 * the default factory with Hilt's. On attach the context wrapper is created first, and member
 * injection then runs once, guarded by injected. Only componentType 0 assigns fields, on a
 * SingleAuctionDetailFragment; types 1, 2 and any other value only cast and null-check the
 * component. In generatedComponent, getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory every branch does the same work, so a change to one branch
 * usually belongs in all four.
 */
package app.auctiondetail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brasario.models.auction.category.Category;

import app.auction.ui.BaseFragment;
import app.norbevex.NorbeVexComponent;
import app.injection.AppComponent;
import app.injection.BindingsHolder;
import app.profile.loading.LoadingComponent;
import app.profile.personalinfo.PersonalInfoComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import crash.CrashReporter;
import navigation.Navigator;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;
import nl.brasario.auctionplatform.features.maintenance.presentation.MaintenanceFragment;
import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment;
import theme.StringResolver;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created lazily on the first generatedComponent call. It is volatile so that the unlocked
     * null check in the double-checked creation sees a fully built manager that another thread
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock;
    /**
     * Set to true before injection starts, so later onAttach calls on the same instance do not
     * inject again.
     */
    public boolean injected;
    /**
     * Hilt-wrapped context, built once from the first base context and returned by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copy of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken when the wrapper is
     * built. When it is true, getContext keeps returning the wrapper even after the base context
     * becomes null.
     */
    public boolean contextWrapperAvailable;

    /**
     * In the constructor, 1, 2 and 3 have their own layouts and every other value uses the last
     * one. In the other switches, 0, 1 and 2 have their own branches and all other values share
     * the default.
     */
    public final int componentType;

    public InjectableFragment(int componentType) {
        // Example: componentType 0 is not 1, 2 or 3, so it gets the final layout id 2131558582,
        // the same as any unknown value.
        super(componentType == 1 ? 2131558557 : componentType == 2 ? 2131558535 : componentType == 3 ? 2131558568 : 2131558582);
        this.componentLock = new Object();
        this.injected = false;
        this.componentType = componentType;
    }

    /**
     * Double-checked lazy creation. The volatile field is read outside the lock, and the lock
     * ensures only one FragmentComponentManager is made per fragment.
     */
    private Object componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same double-checked creation as componentManager(), reached for componentType 1. It writes
     * the same field, so each fragment still gets exactly one manager.
     */
    private Object componentManagerOne() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same pattern again, reached for componentType 2.
     */
    private Object componentManagerTwo() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        switch (componentType) {
            case 0:
                return componentManager();
            case 1:
                return componentManagerOne();
            case 2:
                return componentManagerTwo();
            default:
                // The default branch (componentType 3 or any other value) inlines the same
                // double-checked creation.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        switch (componentType) {
            case 0:
                // The flag lets a fragment whose fix is disabled keep returning its cached wrapper
                // after detach; otherwise a missing base context means null.
                if (super.getContext() == null && !contextWrapperAvailable) {
                    return null;
                }
                ensureContextWrapper();
                return contextWrapper;
            case 1:
                if (super.getContext() == null && !contextWrapperAvailable) {
                    return null;
                }
                ensureContextWrapperOne();
                return contextWrapper;
            case 2:
                if (super.getContext() == null && !contextWrapperAvailable) {
                    return null;
                }
                ensureContextWrapperTwo();
                return contextWrapper;
            default:
                if (super.getContext() == null && !contextWrapperAvailable) {
                    return null;
                }
                ensureContextWrapperThree();
                return contextWrapper;
        }
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the fragment has
     * since been attached to a different context.
     */
    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper so that getContext knows whether to keep serving
            // it once the base context is gone.
            contextWrapperAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureContextWrapper; used by the componentType 1 branches.
     */
    public void ensureContextWrapperOne() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureContextWrapper; used by the componentType 2 branches.
     */
    public void ensureContextWrapperTwo() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to ensureContextWrapper; used for componentType 3 and every other value.
     */
    public void ensureContextWrapperThree() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injection for componentType 0. It reads four providers from the app component, reached
     * through the generated component, and stores their results in the SingleAuctionDetailFragment
     * fields. It runs at most once per instance, and the cast throws ClassCastException if this
     * fragment is not a SingleAuctionDetailFragment.
     */
    public void injectFragmentMembers() {
        if (injected) {
            return;
        }
        // Set before any cast or provider call, so if an exception is thrown below, injected stays
        // true and a later attach will not retry.
        injected = true;
        // The generated component must implement both DetailMarker and BindingsHolder, since it is
        // cast to each in turn.
        DetailMarker marker = (DetailMarker) generatedComponent();
        SingleAuctionDetailFragment fragment = (SingleAuctionDetailFragment) this;
        BindingsHolder componentBindings = (BindingsHolder) marker;

        AppComponent component = componentBindings.appComponent;

        // Each field takes a fresh get() from the provider named on its line; the casts fix the
        // binding type each field expects.
        fragment.allAuctions = (Category) component.allAuctionsProvider.get();
        fragment.themeProvider = (StringResolver) component.repositoryProvider.get();
        fragment.crashReporter = (CrashReporter) component.crashReporterProvider.get();
        fragment.navigator = (Navigator) component.profileStoreProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        switch (componentType) {
            case 0:
                super.onAttach(context);
                ensureContextWrapper();
                injectFragmentMembers();
                break;
            case 1:
                super.onAttach(context);
                ensureContextWrapperOne();
                // The same once-only guard as in injectFragmentMembers, written inline for this
                // type.
                if (injected) {
                    return;
                }
                injected = true;
                LoadingComponent loadingComponent = (LoadingComponent) generatedComponent();
                // A type-1 fragment must be a MaintenanceFragment; any other subclass throws
                // ClassCastException here.
                MaintenanceFragment maintenanceFragment = (MaintenanceFragment) this;
                // getClass() only forces a NullPointerException if the component is null; no
                // fields are injected for this type.
                loadingComponent.getClass();
                break;
            case 2:
                super.onAttach(context);
                ensureContextWrapperTwo();
                if (injected) {
                    return;
                }
                injected = true;
                NorbeVexComponent mapComponent = (NorbeVexComponent) generatedComponent();
                // A type-2 fragment must be an AuctionsMapFragment; its component is null-checked
                // in the same way.
                AuctionsMapFragment mapFragment = (AuctionsMapFragment) this;
                mapComponent.getClass();
                break;
            default:
                super.onAttach(context);
                ensureContextWrapperThree();
                if (injected) {
                    return;
                }
                injected = true;
                // The default type casts only the component and does not cast the fragment.
                PersonalInfoComponent personalInfoComponent = (PersonalInfoComponent) generatedComponent();
                personalInfoComponent.getClass();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (componentType) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            case 1:
                onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            case 2:
                onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            default:
                onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (componentType) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (componentType) {
            case 0:
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.contextWrapper;
                // The condition holds when no wrapper exists yet, or when the wrapper's activity
                // is this one. The message describes the other case, where a kept wrapper points
                // at a different activity.
                android.support.v4.media.session.a_2.h(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragmentMembers();
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper contextWrapper2 = this.contextWrapper;
                android.support.v4.media.session.a_2.h(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperOne();
                if (injected) {
                    return;
                }
                injected = true;
                LoadingComponent loadingComponent = (LoadingComponent) generatedComponent();
                MaintenanceFragment maintenanceFragment = (MaintenanceFragment) this;
                loadingComponent.getClass();
                break;
            case 2:
                super.onAttach(activity);
                ContextWrapper contextWrapper3 = this.contextWrapper;
                android.support.v4.media.session.a_2.h(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperTwo();
                if (injected) {
                    return;
                }
                injected = true;
                NorbeVexComponent mapComponent = (NorbeVexComponent) generatedComponent();
                AuctionsMapFragment mapFragment = (AuctionsMapFragment) this;
                mapComponent.getClass();
                break;
            default:
                super.onAttach(activity);
                ContextWrapper contextWrapper4 = this.contextWrapper;
                android.support.v4.media.session.a_2.h(contextWrapper4 == null || FragmentComponentManager.findActivity(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperThree();
                if (injected) {
                    return;
                }
                injected = true;
                PersonalInfoComponent personalInfoComponent = (PersonalInfoComponent) generatedComponent();
                personalInfoComponent.getClass();
                break;
        }
    }
}
