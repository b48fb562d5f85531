/*
 * Reacts to each destination change of the main activity's NavController in one fixed pass. The
 * destination id is looked up as an AnalyticsScreen. The crash breadcrumb, screen tracking,
 * registration event and Firebase screen_view are then sent according to whether a screen was
 * found and to its flags. Finally the bottom bar's visibility, the checked menu item, the status
 * bar style and colour, the view model's contentVisible flag and the reward margin are set from
 * fixed ids and the ViewIds sets.
 */
package app.auctions;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuKt;
import androidx.core.view.WindowInsetsControllerCompat;

import app.util.collections.Intrinsics;

import databinding.ConnectionStatusBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;

import crash.CrashReporter;
import crash.BreadcrumbType;

import analytics2.RegistrationEvent;

/**
 * The main screen's reaction to each destination: analytics, the bottom bar, the checked menu item, the status bar and
 * the reward's margin. The status bar's light style goes through AndroidX's WindowInsetsControllerCompat (the copy of
 * its per-level controllers, view.InsetsController*, is in no file) and the screen view through FirebaseAnalytics's
 * logEvent (the copy of its measurement call, e0_2/p0_2, is a library internal).
 */
public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
        public final MainActivity activity;

        public MainNavigationListener(final MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDestinationChanged(final NavController navController, final NavDestination destination, final Bundle bundle) {
            final MainActivity activity = this.activity;
            Intrinsics.checkParameterIsNotNull(activity, "this$0");
            Intrinsics.checkParameterIsNotNull(navController, "<unused var>");
            Intrinsics.checkParameterIsNotNull(destination, "destination");
            // The account view model is cast to MainViewModel; any other type there throws
            // ClassCastException before anything is tracked.
            final MainViewModel value = (MainViewModel) activity.getAccountViewModel();
            final int id = destination.getId();
            final AnalyticsScreen value2 = AnalyticsScreen.Companion.findScreen(id);
            final CrashReporter crashReporter = value.getCrashReporter();
            final BreadcrumbType screen = BreadcrumbType.SCREEN;
            Object next = null;
            final String screenName;
            if (value2 != null) {
                screenName = value2.getScreenName();
            }
            else {
                screenName = null;
            }
            // A breadcrumb is left for every destination, with empty text when no screen matches
            // the id.
            crashReporter.leaveBreadcrumb(screen, screenName == null ? "" : screenName);
            // A destination with no matching screen is tracked too, with null passed to
            // trackScreen; a known screen is tracked only when its setScreenParameters flag is on.
            if (value2 == null || value2.getSetScreenParameters()) {
                value.screenTracker.trackScreen(value2);
            }
            // The registration event follows the same rule: it is sent for unknown destinations
            // and for screens whose triggerScreenView flag is on.
            if (value2 == null || value2.getTriggerScreenView()) {
                final RegistrationEvent event = RegistrationEvent.EMPTY;
                value.analytics.track(event);
            }
            // The Firebase screen_view is sent only for known screens, with their name and type as
            // screen_name and screen_class.
            if (value2 != null) {
                final Bundle bundle2 = new Bundle();
                bundle2.putString("screen_name", value2.getScreenName());
                bundle2.putString("screen_class", value2.getScreenType());
                final FirebaseAnalytics analytics = activity.firebaseAnalytics;
                // The helper throws when firebaseAnalytics was never set, so logEvent is never
                // called on a null instance.
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent("screen_view", bundle2);
            }
            // Destinations in singletonIds leave the bottom bar as it was. Any other destination
            // shows it (0) when listed in ids and hides it (8) otherwise.
            if (!ViewIds.singletonIds.contains(destination.getId())) {
                final View navMain = activity.getBinding().bottomNavigation;
                Intrinsics.checkExpressionValueIsNotNull(navMain, "navMain");
                int visibility;
                if (ViewIds.ids.contains(Integer.valueOf(destination.getId()))) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                navMain.setVisibility(visibility);
            }
            // contentVisible is set true on every destination but 2131362014 and is never cleared
            // here.
            if (destination.getId() != 2131362014) {
                activity.getMainViewModel().contentVisible = true;
            }
            // Destination 2131363109 checks menu item 2131362156 directly. Any other destination
            // checks the first menu item whose id is in its hierarchy, and leaves the check
            // unchanged when none matches.
            if (destination.getId() == 2131363109) {
                activity.getBinding().bottomNavigation.getMenu().findItem(2131362156).setChecked(true);
            }
            else {
                final Menu menu = activity.getBinding().bottomNavigation.getMenu();
                Intrinsics.checkExpressionValueIsNotNull(menu, "getMenu(...)");
                for (final Iterator iterator = MenuKt.iterator(menu); iterator.hasNext();) {
                    final Object candidate = iterator.next();
                    if (MainActivity.isInHierarchy(destination, ((MenuItem)candidate).getItemId())) {
                        next = candidate;
                        break;
                    }
                }
                final MenuItem menuItem = (MenuItem)next;
                if (menuItem != null) {
                    menuItem.setChecked(true);
                }
            }
            final int id2 = destination.getId();
            // The two branches must stay mirrored. From API 23 the insets controller toggles the light
            // status bar style. Below that, a window flag is added or cleared instead.
            if (ViewIds.allIds.contains(id2)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    final Window window = activity.getWindow();
                    final ConnectionStatusBinding binding = activity.getBinding();
                    new WindowInsetsControllerCompat(window, binding.getRoot()).setAppearanceLightStatusBars(true);
                }
                else {
                    activity.getWindow().addFlags(67108864);
                }
                // Each branch sets its own colour resource after the style, on either API path.
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, 2131100666));
            }
            else {
                if (Build.VERSION.SDK_INT >= 23) {
                    final Window window2 = activity.getWindow();
                    final ConnectionStatusBinding binding2 = activity.getBinding();
                    new WindowInsetsControllerCompat(window2, binding2.getRoot()).setAppearanceLightStatusBars(false);
                }
                else {
                    activity.getWindow().clearFlags(67108864);
                }
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, 2131100638));
            }
            // The reward margin is updated for every destination except 2131361849.
            if (id2 != 2131361849) {
                activity.updateRewardMargin();
            }
        }
    }
