/*
 * Base for the app's screens. onCreate locks phones to portrait and subscribes to three streams
 * from the dialog controller, navigator and loading state, which must be assigned beforehand; an
 * ObserverLambda bound to this activity handles each, kind 0 showing dialogs, kind 1 calling
 * navigate and kind 2 toggling the loading dialog. navigate turns each NavData subtype into a
 * controller call, a view intent, a back pop or the test screen, and hands any
 * IllegalArgumentException to the subclass's onNavigationError.
 */
package app.auction.ui;

import android.content.Intent;
import android.net.Uri;

import app.injection.RedirectToBrowserAction;
import android.os.Bundle;

import app.auction.dispatch.KeyedObserver;
import app.dispatch.IllegalStateExceptionHelper;
import app.observer.EventOnceObserver;
import app.progress.LoadingState;
import app.util.collections.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import device.DeviceInfo;

import dialogs.DialogController;
import dialogs.ObserverCallback;

import initializers.ValueInitializer;

import logging.Logger2;

import logs.LoggerHolder;

import navcontrol.NavigationController;

import navigation.MessageEvent;
import navigation.MessageResource;
import navigation.NavData;
import navigation.Navigator;
import navigation.NavigateBack;
import navigation.ShowMessageEvent;
import navigation.TestScreenDestination;

import navutil.NavLookup;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;

import util.lazy.LazyKt;
import util.result.LazyValue;

public abstract class BaseActivity extends AppCompatActivity {
        /**
         * These three are assigned from outside before onCreate, which throws for whichever is
         * still null, checking dialogController, then navigator, then loadingIndicator.
         */
        public LoadingState loadingIndicator;
        public Navigator navigator;
        public DialogController dialogController;

       /**
        * Read through getValue by ObserverLambda kind 2, which casts it to LoadingDialog to show
        * or dismiss it.
        */
       final public LazyValue loadingDialog = LazyKt.lazy(new ValueInitializer(15, this));

       final public void navigate(final NavData navData) {
            Intrinsics.checkNotNullParameter(navData, "navData");
           // Looked up before the try, so a failure to find the controller is not passed to
           // onNavigationError.
           final NavigationController nd = NavLookup.findController(this);
            try {
                       if (navData instanceof MessageResource) {
                           nd.navigate(((MessageResource)navData).destinationId, ((MessageResource)navData).arguments, ((MessageResource)navData).options, null);
                       } else if (navData instanceof MessageEvent) {
                           // Opens the URL with the system view action, so another app such as the
                           // browser may handle it.
                           final Intent intent = new Intent("android.intent.action.VIEW");
                           intent.setData(Uri.parse(((MessageEvent)navData).url));
                           startActivity(intent);
                       } else if (navData instanceof ShowMessageEvent && ((ShowMessageEvent)navData).directions instanceof RedirectToBrowserAction) {
                           // A page to open in the browser: as a link (the graph's browser destination would encode the
                           // whole address into its data pattern).
                           navigate(new MessageEvent(((RedirectToBrowserAction)((ShowMessageEvent)navData).directions).url));
                       } else if (navData instanceof ShowMessageEvent) {
                           // Only directions that are not a RedirectToBrowserAction reach here,
                           // because the branch above is tested first; swapping the two would send
                           // browser redirects into the graph.
                           nd.navigateTo(((ShowMessageEvent)navData).directions);
                       } else if (navData instanceof NavigateBack) {
                           nd.controller.popBackStack();
                       } else {
                           if (!(navData instanceof TestScreenDestination)) {
                              // Every NavData subtype not matched above, other than
                              // TestScreenDestination, fails here.
                              throw new IllegalStateExceptionHelper(0);
                           }

                           final TestScreenDestination target = (TestScreenDestination)navData;
                           // Starts TestScreenActivity with no extras taken from the destination.
                           this.startActivity(new Intent(this, TestScreenActivity.class));
                       }
                   } catch (IllegalArgumentException e) {
                // Logged with no arguments and then passed to the subclass, so an
                // IllegalArgumentException from any branch does not leave this method.
                final Logger2 logger = LoggerHolder.logger;
                Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.log(args);
                        this.onNavigationError(e);
                   }
           }

       @Override
       public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!DeviceInfo.isTablet(this)) {
                // 1 is the portrait orientation constant; tablets keep the default orientation.
                this.setRequestedOrientation(1);
            }

            final DialogController dialogs = this.dialogController;
            if (dialogs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogController");
                throw null;
            }
            final ObserverLambda showDialog = new ObserverLambda(this, 0);
            dialogs.dialogEvents.observe(this, new EventOnceObserver(new ObserverCallback(0, showDialog)));

            final Navigator nav = this.navigator;
            if (nav == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            final ObserverLambda openDestination = new ObserverLambda(this, 1);
            // The navigator is the app's one: a screen that is finishing (the splash, still started while the main screen
            // opens) leaves each event to the screen that follows it.
            final EventOnceObserver openOnce = new EventOnceObserver(new ObserverCallback(2, openDestination));
            nav.navigationEvents.observe(this, event -> { if (!isFinishing()) openOnce.b(event); });

            final LoadingState loading = this.loadingIndicator;
            if (loading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
                throw null;
            }
            final ObserverLambda showLoading = new ObserverLambda(this, 2);
            loading.loading.observe(this, new KeyedObserver(12, showLoading));
           }

        /**
         * Closes the screen, which drops the observers bound to it.
         */
        public void clearAnimationListeners() {
            finish();
        }

        /**
         * Receives the IllegalArgumentException raised inside navigate, after it has been logged.
         */
        public abstract void onNavigationError(final IllegalArgumentException error);
    }
