/*
 * Sends category-screen analytics through one Tracker. Auction clicks become ProductClickEvent
 * events carrying the auction's list position. Screen details become session data, with fallbacks
 * for missing values. logPageView hands its map to the tracker as a supplier.
 */
package app.category3;

import app.analytics.Tracker;

import app.auction.mapper.Auction;
import app.auction.mapper.AuctionProduct;

import kotlin.collections.MapsKt;

import app.util.collections.Intrinsics;

import analytics.events.ProductClickEvent;

import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ScreenAnalyticsTracker {
   public final Tracker analytics;

   public ScreenAnalyticsTracker(Tracker tracker, int variant) {
      Intrinsics.checkNotNullParameter(tracker, "analytics");
      this.analytics = tracker;
   }

   /** The page-view log, as the category screen reaches it: this tracker. */
   public final ScreenAnalyticsTracker getAnalyticsLogger() {
      return this;
   }

   /** Reports a page view with its data. */
   public final void logPageView(Map<String, Object> data) {
      analytics.trackScreen(() -> data);
   }

   public final void trackAuctionClick(Auction auction, List auctions, String source, String label) {
      Intrinsics.checkNotNullParameter(auction, "auction");
      Intrinsics.checkNotNullParameter(label, "label");
      Integer index;
      // The loop finds the first element equal to the auction, and indexOf then gives that
      // element's index; a null list leaves the position null.
      if (auctions != null) {
         Iterator iterator = auctions.iterator();
         Object match;

         while(true) {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            if (Intrinsics.areEqual(match, auction)) {
               break;
            }
         }

         // Example: auctions [a, b, c] with auction b give index 1; an empty list gives -1, which
         // is turned into null below.
         index = auctions.indexOf(match);
      } else {
         index = null;
      }

      // A missing auction is reported without a position.
      Integer position = index;
      if (index != null && index.intValue() == -1) {
         position = null;
      }

      Tracker tracker = this.analytics;
      AuctionProduct product = auction.productInformation;
      String lotId = auction.lotId;
      ProductClickEvent event = new ProductClickEvent(product, lotId, label, source, position);
      tracker.trackEvent(event);
   }

   public final void trackScreen(AnalyticsScreen screen) {
      String pageType = "unknown";
      String screenName;
      // A missing screen or screen name falls back to "unknown".
      if (screen == null || (screenName = screen.getScreenName()) == null) {
         screenName = "unknown";
      }

      String screenUrl;
      if (screen == null || (screenUrl = screen.getScreenUrl()) == null) {
         // The path is built from the name, so a null screen gives "/native_app/unknown".
         screenUrl = "/native_app/" + screenName;
      }

      if (screen != null) {
         String screenType = screen.getScreenType();
         if (screenType != null) {
            pageType = screenType;
         }
      }

      Pair title = new Pair("app_page_title", screenName);
      Pair path = new Pair("app_pagepath", screenUrl);
      Pair type = new Pair("page_type", pageType);
      // Example: a null screen sends the title "unknown", the path "/native_app/unknown" and the
      // type "unknown".
      Map map = MapsKt.mapOf(new Pair[]{title, path, type});
      // This method only sets session data; it tracks no event.
      this.analytics.setSessionData(map);
   }
}
