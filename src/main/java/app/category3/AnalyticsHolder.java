/*
 * Wraps a single Tracker so that callers reach it through the analytics field.
 */
package app.category3;

import app.analytics.Tracker;

import app.util.collections.Intrinsics;

public final class AnalyticsHolder {
   public final Tracker analytics;


   public AnalyticsHolder(Tracker tracker, int switchingField) {
      // Every branch runs the same not-null check and stores the same tracker, so switchingField
      // has no effect on the result; for example, 1 and 7 give identical holders.
      switch(switchingField) {
      case 1:
         Intrinsics.checkNotNullParameter(tracker, "analytics");
         this.analytics = tracker;
         return;
      case 2:
         Intrinsics.checkNotNullParameter(tracker, "analytics");
         this.analytics = tracker;
         return;
      case 3:
         Intrinsics.checkNotNullParameter(tracker, "analytics");
         this.analytics = tracker;
         return;
      case 4:
         Intrinsics.checkNotNullParameter(tracker, "analytics");
         this.analytics = tracker;
         return;
      case 5:
         Intrinsics.checkNotNullParameter(tracker, "analytics");
         this.analytics = tracker;
         return;
      default:
         Intrinsics.checkNotNullParameter(tracker, "analytics");
         this.analytics = tracker;
      }
   }
}
