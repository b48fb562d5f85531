/*
 * Holds the pending intents for immediate and flexible updates, a fallback intent for each, and
 * two timestamps; intentFor returns the one that matches the requested update type.
 */
package app.ui2;

import android.app.PendingIntent;

public final class UpdateIntents {
   public final PendingIntent flexibleFallbackIntent;
   public final PendingIntent flexibleIntent;
   public final PendingIntent immediateFallbackIntent;
   public final PendingIntent immediateIntent;
   public boolean dismissed = false;
   public final int updateType;
   public final long startTime;
   public final long currentTime;

   public UpdateIntents(int updateType, long startTime, long currentTime, PendingIntent flexibleIntent, PendingIntent immediateIntent, PendingIntent flexibleFallbackIntent, PendingIntent immediateFallbackIntent) {
      this.updateType = updateType;
      this.startTime = startTime;
      this.currentTime = currentTime;
      this.flexibleIntent = flexibleIntent;
      this.immediateIntent = immediateIntent;
      this.flexibleFallbackIntent = flexibleFallbackIntent;
      this.immediateFallbackIntent = immediateFallbackIntent;
   }

   public final PendingIntent intentFor(UpdateOptions type) {
      long currentTime = this.currentTime;
      long startTime = this.startTime;
      boolean allowFallback = type.allowFallback;
      int updateType = type.updateType;
      PendingIntent intent;
      // Type 0 is immediate and type 1 is flexible; any other type returns null.
      if (updateType == 0) {
         intent = this.immediateIntent;
         if (intent != null) {
            return intent;
         } else {
            // The fallback is returned only when the primary intent is null, fallback is allowed
            // and startTime is not after currentTime; for example, startTime 5 with currentTime 5
            // gives the fallback, while startTime 6 gives null.
            return allowFallback && startTime <= currentTime ? this.immediateFallbackIntent : null;
         }
      } else if (updateType == 1) {
         intent = this.flexibleIntent;
         if (intent != null) {
            return intent;
         } else {
            return allowFallback && startTime <= currentTime ? this.flexibleFallbackIntent : null;
         }
      } else {
         return null;
      }
   }
}
