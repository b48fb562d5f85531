/*
 * Gives each activity one retained holder, made by the static builder, that acts as the parent of
 * the activity's other Hilt components. activityComponentBuilder makes an AppBindingsComponent,
 * and getViewModelComponentBuilder makes a ServiceProviders. Both receive the same application
 * component and this holder, so they share its searchModule and lifecycle. getViewModelKeys builds
 * a temporary ServiceProviders only to read which view-model classes its map holds. Each builder
 * returned here collects its arguments first, and its build reads them.
 */
package app.injection;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import modules.ModuleInstance;

/**
 * An activity's retained component (Hilt's ActivityRetainedComponent): it lives as long as the
 * activity's view models, builds the activity's component (AppBindingsComponent) and the view
 * models' components (ServiceProviders), and tells Hilt's view-model factory which view models the
 * graph makes.
 */
public final class ProviderHolder implements GeneratedComponent, ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * The application component, passed on unchanged to every activity and view-model component
     * built from this holder.
     */
    public final AppComponent component;
    /** The search module: the search repository only checks that it is there. */
    public final ModuleInstance searchModule = new ModuleInstance();
    /**
     * A single lifecycle per holder. Every call to getActivityRetainedLifecycle returns this same
     * instance.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ProviderHolder(AppComponent component) {
        this.component = component;
    }

    /** Hilt's builder of the retained component, as the application component hands it out. */
    public static ActivityRetainedComponentBuilder builder(AppComponent component) {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped, so no component built from here ever receives a
                // SavedStateHandleHolder.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build makes a new holder, so separate builds never share searchModule or
                // lifecycle.
                return new ProviderHolder(component);
            }
        };
    }

    @Override
    public RetainedLifecycleImpl getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            // Stays null if build runs before activity(), and is then passed on as null.
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public AppBindingsComponent build() {
                // ProviderHolder.this is the enclosing holder, not this anonymous builder.
                return new AppBindingsComponent(component, ProviderHolder.this, activity);
            }
        };
    }

    /** Each view-model class that the graph makes, from the keys of a view-model component's map. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        // The lifecycle and handle are null because only the map's keys are read, not its values.
        // Each call builds a new ServiceProviders.
        for (Class<?> key : new ServiceProviders(component, this, null, null).getHiltViewModelMap().keySet()) {
            // Every value is true. For example, a map holding two view-model classes gives two
            // entries, both mapped to true.
            keys.put(key, true);
        }
        return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            // Null until savedStateHandle is called. build passes it on as it stands.
            private SavedStateHandle handle;
            private ViewModelLifecycle viewModelLifecycle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                this.viewModelLifecycle = viewModelLifecycle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build makes a new ServiceProviders from the handle and lifecycle set so
                // far. Either one is null if its setter was never called.
                return new ServiceProviders(component, ProviderHolder.this, viewModelLifecycle, handle);
            }
        };
    }
}
