/*
 * Fills in an activity's dependencies once its context becomes available, choosing the activity
 * type by the kind given to the constructor. Kinds 0, 1 and 2 cast the target to the routing,
 * test-screen or main activity. Each then reaches the shared app component through that activity's
 * generated component and copies provider results into the activity's fields. Any other kind sets
 * up the AppCompat delegate instead. Each injecting branch sets a flag on the activity before
 * assigning, so later context callbacks leave the fields untouched.
 */
package app.startup;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcompat.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import auctions.AuctionsComponent;
import contextaware.OnContextAvailableListener;
import crashes.CrashReporter;
import dialogs.DialogController;
import app.injection.AppBindingsComponent;
import app.injection.AppComponent;
import app.util.collections.Intrinsics;
import app.progress.LoadingState;
import routing.Navigator;
import testscreen.TestScreenComponent;
import validation.ContextValidator;
import viewmodel.ViewModelHolder;
import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity;
import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * The runtime class of this activity must match kind, because each injecting branch casts it
     * and a mismatch throws ClassCastException.
     */
    public final AppCompatActivity target;
    // Selects which activity this listener prepares.
    public final int kind;

    public ActivityInjector(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.target = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.target;
                RoutingActivity routingActivity = (RoutingActivity) appCompatActivity;
                // Once the flag is true, the providers are not queried again, so the fields keep
                // the instances from the first callback.
                if (!routingActivity.injected) {
                    routingActivity.injected = true;
                    // The generated component must implement both the routing component and
                    // AppBindingsComponent. The second cast gives access to the appComponent that
                    // holds the providers.
                    AppComponent appComponent = ((AppBindingsComponent) ((RoutingComponent) routingActivity.generatedComponent())).appComponent;
                    // The cast types, not the provider names, decide what each field receives. A
                    // provider that returns another type throws ClassCastException here.
                    routingActivity.loadingIndicator = (LoadingState) appComponent.tokenStoreProvider.get();
                    routingActivity.navigator = (Navigator) appComponent.profileStoreProvider.get();
                    routingActivity.dialogController = (DialogController) appComponent.searchProvider.get();
                    routingActivity.crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
                    return;
                }
                return;
            case 1:
                AppCompatActivity appCompatActivity2 = this.target;
                TestScreenActivity testScreenActivity = (TestScreenActivity) appCompatActivity2;
                if (!testScreenActivity.injected) {
                    testScreenActivity.injected = true;
                    AppComponent appComponent2 = ((AppBindingsComponent) ((TestScreenComponent) testScreenActivity.generatedComponent())).appComponent;
                    testScreenActivity.loadingIndicator = (LoadingState) appComponent2.tokenStoreProvider.get();
                    testScreenActivity.navigator = (Navigator) appComponent2.profileStoreProvider.get();
                    testScreenActivity.dialogController = (DialogController) appComponent2.searchProvider.get();
                    testScreenActivity.crashReporter = (CrashReporter) appComponent2.crashReporterProvider.get();
                    return;
                }
                return;
            case 2:
                AppCompatActivity appCompatActivity3 = this.target;
                MainActivity mainActivity = (MainActivity) appCompatActivity3;
                // The main activity has its own flag, componentInjected. Besides the four shared
                // fields, it also receives analytics and a service-unavailable notifier.
                if (!mainActivity.componentInjected) {
                    mainActivity.componentInjected = true;
                    AppBindingsComponent appBindingsComponent = (AppBindingsComponent) ((AuctionsComponent) mainActivity.generatedComponent());
                    AppComponent appComponent3 = appBindingsComponent.appComponent;
                    mainActivity.loadingIndicator = (LoadingState) appComponent3.tokenStoreProvider.get();
                    mainActivity.navigator = (Navigator) appComponent3.profileStoreProvider.get();
                    mainActivity.dialogController = (DialogController) appComponent3.searchProvider.get();
                    // Analytics is built from the context held by the app component, which is
                    // validated first. The context passed to this callback is not used.
                    Context context2 = appComponent3.contextHolder.context;
                    ContextValidator.validate(context2);
                    appComponent3.sessionModule.getClass();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context2);
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    mainActivity.firebaseAnalytics = firebaseAnalytics;
                    mainActivity.serviceUnavailableNotifier = (ViewModelHolder) appComponent3.serviceUnavailableNotifierProvider.get();
                    mainActivity.crashReporter = (CrashReporter) appComponent3.crashReporterProvider.get();
                    // createFactory runs last, after every field is assigned, and nothing it
                    // returns is kept.
                    appBindingsComponent.createFactory();
                    return;
                }
                return;
            default:
                AppCompatActivity appCompatActivity4 = this.target;
                // For any other kind, the view factory is installed before the state saved under
                // the androidx:appcompat key is consumed, and f() runs only after that.
                AppCompatDelegate delegate = appCompatActivity4.getDelegate();
                delegate.installViewFactory();
                appCompatActivity4.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.f();
                return;
        }
    }
}
