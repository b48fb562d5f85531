package app.injection;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.auction.ui.BaseActivity;
import app.progress.LoadingState;
import app.startup.RoutingComponent;
import auctions.AuctionsComponent;
import brademex.FragmentComponentImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import crash.CrashReporter;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dialogs.DialogController;
import navigation.Navigator;
import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.features.main.MainActivity_GeneratedInjector;
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity;
import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;
import testscreen.TestScreenComponent;
import viewmodel.ViewModelHolder;

/**
 * An activity's component (Hilt's ActivityComponent): it injects the activities (through
 * ActivityInjector) from the application component it holds, builds the components of the
 * activity's fragments and views, and gives Hilt's view-model factory the view-model components
 * of its retained component.
 */
public final class AppBindingsComponent implements GeneratedComponent, ActivityComponent, RoutingComponent,
        TestScreenComponent, AuctionsComponent, MainActivity_GeneratedInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponent appComponent;
    public final HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint retainedComponent;
    public final Activity activity;

    public AppBindingsComponent(AppComponent appComponent,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /** The fields of BaseActivity that every activity's injector fills. */
    private void injectBaseActivity(BaseActivity activity) {
        activity.loadingIndicator = (LoadingState) appComponent.tokenStoreProvider.get();
        activity.navigator = (Navigator) appComponent.profileStoreProvider.get();
        activity.dialogController = (DialogController) appComponent.searchProvider.get();
    }

    /** The routing activity's fields, as app.startup.ActivityInjector (kind 0) fills them; the activity keeps its own guard. */
    @Override
    public void injectRoutingActivity(RoutingActivity activity) {
        injectBaseActivity(activity);
        activity.crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
    }

    /** The test screen's fields, as app.startup.ActivityInjector (kind 1) fills them; the activity keeps its own guard. */
    @Override
    public void injectTestScreenActivity(TestScreenActivity activity) {
        injectBaseActivity(activity);
        activity.crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
    }

    /** The main activity's fields, as app.startup.ActivityInjector (kind 2) fills them; the activity keeps its own guard. */
    @Override
    public void injectMainActivity(MainActivity activity) {
        injectBaseActivity(activity);
        activity.firebaseAnalytics = FirebaseAnalytics.getInstance(appComponent.contextHolder.a);
        activity.serviceUnavailableNotifier = (ViewModelHolder) appComponent.serviceUnavailableNotifierProvider.get();
        activity.crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
    }

    /** The factory of the view models of this activity and its fragments. */
    public DefaultViewModelFactories.InternalFactoryFactory createFactory() {
        return getHiltInternalFactoryFactory();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(retainedComponent.getViewModelKeys(),
                retainedComponent.getViewModelComponentBuilder());
    }

    /** The view-model keys and components for Hilt's factory of a navigation graph's view models (hiltNavGraphViewModels). */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        return retainedComponent.getViewModelKeys();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return retainedComponent.getViewModelComponentBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                return new FragmentComponentImpl(appComponent, AppBindingsComponent.this);
            }
        };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                return this;
            }

            @Override
            public ViewComponentImpl build() {
                return new ViewComponentImpl(appComponent);
            }
        };
    }
}
