package app.auctions;

import navigation.NavController;
import navigation.NavDestination;
import navigation.DestinationChangedListener;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.collections.IndexedIterator;
import app.util.collections.Intrinsics;

import insets.InsetsController;

import binding.ConnectionStatusBinding;

import content.ContextColors;

import sequences.Sequences;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import nl.brasario.auctionplatform.features.main.MainActivity;
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;

import view.InsetsControllerApi26;
import view.InsetsControllerApi30;
import view.InsetsControllerApi23;
import view.InsetsControllerBase;
import view.KeyboardController;

import crash.CrashReporter;
import crash.BreadcrumbType;

import analytics2.RegistrationEvent;

public final class MainNavigationListener implements DestinationChangedListener {
        public final MainActivity activity;

        public MainNavigationListener(final MainActivity activity) {
            this.activity = activity;
        }

        /**
         * Runs on every destination change. Steps are analytics, bottom bar visibility, checked
         * menu item, status bar styling, then reward margin.
         */
        @Override
        public final void onDestinationChanged(final NavController navController, final NavDestination destination, final Bundle bundle) {
            final MainActivity activity = this.activity;
            Intrinsics.checkParameterIsNotNull(activity, "this$0");
            Intrinsics.checkParameterIsNotNull(navController, "<unused var>");
            Intrinsics.checkParameterIsNotNull(destination, "destination");
            final MainViewModel value = (MainViewModel) activity.mainViewModelLazy.getValue();
            final int id = destination.id;
            // Null for destinations with no analytics screen. A null screen still logs an empty
            // breadcrumb and counts as allowed for both tracking calls below.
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
            crashReporter.leaveBreadcrumb(screen, screenName == null ? "" : screenName);
            if (value2 == null || value2.getSetScreenParameters()) {
                value.screenTracker.trackScreen(value2);
            }
            if (value2 == null || value2.getTriggerScreenView()) {
                final RegistrationEvent event = RegistrationEvent.EMPTY;
                value.analytics.track(event);
            }
            // The Firebase screen_view is sent only for destinations with a known screen.
            if (value2 != null) {
                final Bundle bundle2 = new Bundle();
                bundle2.putString("screen_name", value2.getScreenName());
                bundle2.putString("screen_class", value2.getScreenType());
                final FirebaseAnalytics analytics = activity.firebaseAnalytics;
                // firebaseAnalytics is late-initialised. Reaching here before it is set throws.
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                final e0_2 measurement = analytics.a;
                measurement.getClass();
                measurement.e(new p0_2(measurement, null, "screen_view", bundle2, false));
            }
            // Ignored destinations keep whatever bottom bar visibility they had. All others show
            // it only when listed as visible and hide it (GONE) otherwise.
            if (!ConnectionStatusBindingIds.ignoredNavIds.contains(destination.id)) {
                final View navMain = (BottomNavigationView) activity.getBinding().navMain;
                Intrinsics.checkExpressionValueIsNotNull(navMain, "navMain");
                int visibility;
                if (ConnectionStatusBindingIds.visibleNavIds.contains(Integer.valueOf(destination.id))) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                navMain.setVisibility(visibility);
            }
            // contentVisible is only ever set true here, never reset to false.
            if (destination.id != 2131362014) {
                activity.getMainViewModel().contentVisible = true;
            }
            // This destination checks a fixed menu item instead of matching by destination.
            if (destination.id == 2131363109) {
                ((BottomNavigationView) activity.getBinding().navMain).getMenu().findItem(2131362156).setChecked(true);
            }
            else {
                final Menu menu = ((BottomNavigationView) activity.getBinding().navMain).getMenu();
                Intrinsics.checkExpressionValueIsNotNull(menu, "getMenu(...)");
                // The first matching item wins. With no match, the previously checked item stays
                // checked.
                for (final Iterator iterator = Sequences.asIterable(new IndexedIterator(3, menu)).iterator(); iterator.hasNext();) {
                    final Object candidate = iterator.next();
                    if (MainActivity.matchesDestination(destination, ((MenuItem)candidate).getItemId())) {
                        next = candidate;
                        break;
                    }
                }
                final MenuItem menuItem = (MenuItem)next;
                if (menuItem != null) {
                    menuItem.setChecked(true);
                }
            }
            final int id2 = destination.id;
            // The two branches must stay mirrored. From API 23 an insets controller picked by SDK
            // level toggles the light status bar style. Below that, a window flag is added or
            // cleared instead.
            if (ConnectionStatusBindingIds.statusBarIds.contains(id2)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    final Window window = activity.getWindow();
                    final ConnectionStatusBinding binding = activity.getBinding();
                    final KeyboardController keyboardController = new KeyboardController((ConstraintLayout)binding.root);
                    final int sdk = Build.VERSION.SDK_INT;
                    InsetsController controller;
                    if (sdk >= 30) {
                        final InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                        controller = api30;
                        api30.window = window;
                    }
                    else if (sdk >= 26) {
                        controller = new InsetsControllerApi26(window, keyboardController);
                    }
                    else if (sdk >= 23) {
                        controller = new InsetsControllerApi23(window, keyboardController);
                    }
                    else {
                        controller = new InsetsControllerBase(window, keyboardController);
                    }
                    controller.setLightStatusBars(true);
                }
                else {
                    activity.getWindow().addFlags(67108864);
                }
                activity.getWindow().setStatusBarColor(ContextColors.getColor(activity, 2131100666));
            }
            else {
                if (Build.VERSION.SDK_INT >= 23) {
                    final Window window2 = activity.getWindow();
                    final ConnectionStatusBinding binding2 = activity.getBinding();
                    final KeyboardController keyboardController2 = new KeyboardController((ConstraintLayout)binding2.root);
                    final int sdk2 = Build.VERSION.SDK_INT;
                    InsetsController controller2;
                    if (sdk2 >= 30) {
                        final InsetsControllerApi30 api30 = new InsetsControllerApi30(window2.getInsetsController(), keyboardController2);
                        controller2 = api30;
                        api30.window = window2;
                    }
                    else if (sdk2 >= 26) {
                        controller2 = new InsetsControllerApi26(window2, keyboardController2);
                    }
                    else if (sdk2 >= 23) {
                        controller2 = new InsetsControllerApi23(window2, keyboardController2);
                    }
                    else {
                        controller2 = new InsetsControllerBase(window2, keyboardController2);
                    }
                    controller2.setLightStatusBars(false);
                }
                else {
                    activity.getWindow().clearFlags(67108864);
                }
                activity.getWindow().setStatusBarColor(ContextColors.getColor(activity, 2131100638));
            }
            // The reward margin is updated for every destination except this one.
            if (id2 != 2131361849) {
                activity.updateRewardMargin();
            }
        }
    }
