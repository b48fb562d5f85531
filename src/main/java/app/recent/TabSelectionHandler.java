/*
 * A one-argument callback for RecentFragment, where kind picks the job. Kind 0 takes a
 * SelectedTab: it moves the tri-toggle to the matching side, posts a PagerSelectRunnable to change
 * the pager page, and then records a screen view with page path, title and type. Any other kind
 * turns a UiError into a message and shows it in a Snackbar on the binding's coordinator.
 */
package app.recent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.analytics.Tracker;
import app.category3.AnalyticsHolder;
import app.collections2.MapBuilder;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import bids.ui.ResourceError;
import bids.ui.TextError;
import bids.ui.UiError;
import com.brasario.components.ui.tritoggle.TriToggleComponent;
import errors.IllegalStateExceptionHelper;
import functions.BooleanAction;
import layouts.RecentBinding;
import com.google.android.material.snackbar.Snackbar;
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;
import nl.brasario.auctionplatform.features.recent.presentation.RecentFragment;
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;
import toggle.ToggleSide;
import util.result.Pair;
import util.result.Unit;

import java.util.Map;

public final class TabSelectionHandler extends FunctionBase implements BooleanAction {
   public final RecentBinding binding;
   public final RecentFragment fragment;
   public final int kind;

   public TabSelectionHandler(RecentBinding binding, RecentFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object unit = Unit.INSTANCE;
      RecentFragment fragment = this.fragment;
      RecentBinding binding = this.binding;
      switch(this.kind) {
      case 0:
         SelectedTab tab = (SelectedTab)value;
         int branch;
         // A null tab maps to -1 so that it never indexes the table.
         if(tab == null) {
            branch = -1;
         } else {
            branch = SelectedTabMapping.$SwitchMap$nl$brasario$auctionplatform$features$recent$presentation$SelectedTab[tab.ordinal()];
         }
         switch(branch){
         // Both null and NONE leave the toggle and the pager unchanged. NONE then returns early
         // below, so no page view is tracked for it.
         case -1:
         case 4:
            break;
         case 1:
            ((TriToggleComponent)binding.triToggle).selectSide(ToggleSide.LEFT, false);
            ViewPager2 recentsPager = (ViewPager2)binding.pager;
            Runnable selectRecents = new PagerSelectRunnable(binding, 0);
            // Posting defers the page change to the pager's message queue rather than running it
            // inside this callback.
            recentsPager.post(selectRecents);
            break;
         case 2:
            ((TriToggleComponent)binding.triToggle).selectSide(ToggleSide.CENTER, false);
            ViewPager2 favoritesPager = (ViewPager2)binding.pager;
            Runnable selectFavorites = new PagerSelectRunnable(binding, 1);
            favoritesPager.post(selectFavorites);
            break;
         case 3:
            ((TriToggleComponent)binding.triToggle).selectSide(ToggleSide.RIGHT, false);
            ViewPager2 bidsPager = (ViewPager2)binding.pager;
            Runnable selectBids = new PagerSelectRunnable(binding, 2);
            bidsPager.post(selectBids);
            break;
         default:
            throw new IllegalStateExceptionHelper(0);
         }
         RecentAuctionsViewModel viewModel = fragment.getRecentsViewModel();
         Intrinsics.requireNonNull(tab);
         AnalyticsHolder analytics = viewModel.getAnalytics();
         String pageName;
         // This switches on the enum itself rather than through SelectedTabMapping; any constant
         // it does not list throws.
         switch(tab) {
         case RECENTS:
            pageName = "recently_viewed";
            break;
         case FAVORITES:
            pageName = "favorites";
            break;
         case BIDS:
            pageName = "active_bids";
            break;
         case NONE:
            return unit;
         default:
            throw new IllegalStateExceptionHelper(0);
         }
         // For example, FAVORITES gives the path /native_app/recent_quick_menu/favorites, with
         // favorites as the page title.
         String pagePath = "/native_app/recent_quick_menu/".concat(pageName);
         Pair pathPair = new Pair("app_pagepath", pagePath);
         Pair titlePair = new Pair("app_page_title", pageName);
         String screenType = AnalyticsScreen.RECENT.getScreenType();
         // The map holds three entries: app_pagepath, app_page_title, and page_type taken from
         // AnalyticsScreen.RECENT.
         Map parameters = MapBuilder.mapOf(pathPair, titlePair, new Pair("page_type", screenType));
         Tracker tracker = analytics.analytics;
         // The page view carries these parameters.
         tracker.trackScreen(() -> parameters);
         return unit;
      default:
         // Only two error types are handled. A ResourceError shows a fixed string resource from
         // the fragment, a TextError shows its own text, and any other UiError throws
         // IllegalStateExceptionHelper.
         UiError error = (UiError)value;
         Intrinsics.checkParam(error, "it");
         CoordinatorLayout coordinator = (CoordinatorLayout)binding.coordinator;
         String message;
         if(error instanceof ResourceError) {
            message = fragment.getString(2132017251);
         } else {
            if(!(error instanceof TextError)) {
               throw new IllegalStateExceptionHelper(0);
            }
            message = ((TextError)error).error;
         }
         // The message goes through requireNonNull before Snackbar.make, which matters for a
         // TextError whose text is null.
         Intrinsics.requireNonNull(message);
         // Duration 0 is Snackbar.LENGTH_LONG in the Material library.
         Snackbar messageBar = Snackbar.make(coordinator, message, 0);
         messageBar.show();
         return unit;
      }
   }
}
