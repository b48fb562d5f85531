/*
 * An immutable snapshot of the recent screen's data: the current user, which may be null, and the
 * recents, favorites and bids lists, which must not be. equals, hashCode and toString follow value
 * semantics over those four fields, in that order.
 */
package app.recent;

import app.util.collections.Intrinsics;
import com.brasario.models.common.user.User;
import hashing.HashCombiner;

import java.util.List;

public final class RecentsViewData {
   public final List bids;
   public final User currentUser;
   public final List favorites;
   public final List recents;

   public RecentsViewData(User currentUser, List recents, List favorites, List bids) {
      // Only the three lists are checked; currentUser is not, and equals and hashCode handle a
      // null user.
      Intrinsics.checkParam(recents, "recents");
      Intrinsics.checkParam(favorites, "favorites");
      Intrinsics.checkParam(bids, "bids");
      this.currentUser = currentUser;
      this.recents = recents;
      this.favorites = favorites;
      this.bids = bids;
   }

   @Override
   public final boolean equals(Object other) {
      // Starts true, so comparing an object with itself skips every field check. Otherwise the
      // first field that differs returns false.
      boolean same = true;
      if(this != other) {
         if(!(other instanceof RecentsViewData)) {
            return false;
         }

         RecentsViewData data = (RecentsViewData)other;
         if(!Intrinsics.equal(this.currentUser, data.currentUser)) {
            return false;
         }

         if(!Intrinsics.equal(this.recents, data.recents)) {
            return false;
         }

         if(!Intrinsics.equal(this.favorites, data.favorites)) {
            return false;
         }

         if(!Intrinsics.equal(this.bids, data.bids)) {
            return false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      User user = this.currentUser;
      int userHash;
      // A null user adds 0 to the hash instead of throwing.
      if(user == null) {
         userHash = 0;
      } else {
         userHash = user.hashCode();
      }

      // The user hash times 31 is folded with recents and then favorites through HashCombiner,
      // using 31 as the factor, and the bids hash is added last. The field order therefore shapes
      // the result; a null user starts the chain at 0 * 31 = 0.
      int combined = HashCombiner.combine(HashCombiner.combine(userHash * 31, 31, this.recents), 31, this.favorites);
      return this.bids.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append((Object)"RecentsViewData(currentUser=").append(this.currentUser).append((Object)", recents=").append(this.recents).append((Object)", favorites=").append(this.favorites).append((Object)", bids=").append(this.bids).append((Object)")").toString();
   }
}
