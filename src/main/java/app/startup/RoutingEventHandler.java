/*
 * One-argument callback for the routing activity; kind chooses its reaction. Kind 0 opens the main
 * activity with the event's deeplink and any shortcut id from the launching intent, then finishes
 * the routing screen. Kind 1 injects the activity through the entry point holder. Kind 2 logs a
 * line and calls initializeSplash on the view model. Any other kind ties the splash screen's
 * keep-on-screen condition to a Boolean. Kind 2 and the default kind throw if the field they need
 * was never set.
 */
package app.startup;

import android.content.Intent;
import android.os.BaseBundle;

import crash.CrashReporter;
import entrypoints.EntryPointHolder;
import kotlin.jvm.functions.Function1;
import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.splashscreen.SplashScreen;
import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.features.splashscreen.model.RoutingEvent;
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity;

public final class RoutingEventHandler extends Lambda implements Function1 {
    // Selects which routing reaction this handler performs.
    public final int kind;

    public final RoutingActivity activity;

    public RoutingEventHandler(RoutingActivity routingActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = routingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // string stays null unless the launching intent has extras, so the shortcut extra may be
        // forwarded as null.
        String string = null;
        Unit unit = Unit.INSTANCE;
        RoutingActivity routingActivity = this.activity;
        switch (this.kind) {
            case 0:
                RoutingEvent routingEvent = (RoutingEvent) obj;
                Intrinsics.checkNotNullParameter(routingEvent, "it");
                Intrinsics.checkNotNullParameter(routingActivity, "context");
                // addFlags returns the same Intent, so the flag, the deeplink and the shortcut id
                // all end up on one object.
                Intent addFlags = new Intent(routingActivity, (Class<?>) MainActivity.class).addFlags(67108864);
                Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                Intent putExtra = addFlags.putExtra("deeplink", routingEvent.getDeeplink());
                BaseBundle extras = routingActivity.getIntent().getExtras();
                if (extras != null) {
                    string = extras.getString("ExtraShortcutId");
                }
                routingActivity.startActivity(putExtra.putExtra("ExtraShortcutId", string));
                // Zero enter and exit animations make the switch instant, and finish closes the
                // routing screen once the main activity has been started.
                routingActivity.overridePendingTransition(0, 0);
                routingActivity.finish();
                return unit;
            case 1:
                // The Unit argument is only checked for null; its value is otherwise unused.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                EntryPointHolder.inject(routingActivity);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // crashReporter must already be injected. When it is null the method throws and
                // initializeSplash is never called.
                CrashReporter crashReporter = routingActivity.crashReporter;
                if (crashReporter != null) {
                    crashReporter.log("About to call initializeSplash. Source: requiredConsentHasChangedLiveData");
                    routingActivity.getViewModel().initializeSplash();
                    return unit;
                }
                // throwUninitializedPropertyAccessException always throws, and the throw null
                // after it only ends the branch for the language's reachability rules.
                Intrinsics.throwUninitializedPropertyAccessException("crashReporter");
                throw null;
            default:
                Boolean bool = (Boolean) obj;
                SplashScreen phoneExtensionResolver = routingActivity.splashScreen;
                if (phoneExtensionResolver != null) {
                    // The Boolean may be null because it is passed through without a check. If
                    // splashScreen was never set, the code throws before this point.
                    // The splash screen asks the condition before each frame: it stays while the value is true.
                    phoneExtensionResolver.setKeepOnScreenCondition(() -> Boolean.TRUE.equals(bool));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("splashScreen");
                throw null;
        }
    }
}
