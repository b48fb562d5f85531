/*
 * A failed category load. It keeps the category, sorting, reload count and the Throwable that
 * ended the load, with value equality and hashing over all four.
 */
package app.category;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.features.category.model.SortingMode;

import app.util.collections.Intrinsics;

public final class ErrorState extends CategoryState {
   public final Category category;
   public final SortingMode sorting;
   public final int reloadCount;
   public final Throwable error;

   /**
    * category, sorting and error must be non-null, or checkNotNullParameter throws. reloadCount
    * may be any int.
    */
   public ErrorState(Category category, SortingMode sorting, int reloadCount, Throwable error) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(sorting, "sorting");
      Intrinsics.checkNotNullParameter(error, "error");
      this.category = category;
      this.sorting = sorting;
      this.reloadCount = reloadCount;
      this.error = error;
   }

   public final Category getCategory() {
      return this.category;
   }

   public final int getReloadCount() {
      return this.reloadCount;
   }

   public final SortingMode getSorting() {
      return this.sorting;
   }

   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else {
         if (other instanceof ErrorState) {
            ErrorState state = (ErrorState)other;
            if (Intrinsics.areEqual(this.getCategory(), state.getCategory())) {
               // Sorting is compared with ==, so only the same SortingMode object matches.
               if (this.getSorting() == state.getSorting()) {
                  if (this.getReloadCount() == state.getReloadCount()) {
                     // Equality of the two errors rests on the Throwable's own equals.
                     if (Intrinsics.areEqual(this.error, state.error)) {
                        result = true;
                     }
                  }
               }
            }
         }

         return result;
      }
   }

   public final int hashCode() {
      // With hashes category 2, sorting 3, reloadCount 1 and error 4: ((2*31+3)*31+1)*31+4 =
      // 62500. Larger values wrap around silently on int overflow.
      return ((this.getCategory().hashCode() * 31 + this.getSorting().hashCode()) * 31 + this.getReloadCount()) * 31 + this.error.hashCode();
   }

   public final String toString() {
      return "Error(category=" + this.getCategory() + ", sorting=" + this.getSorting() + ", reloadCount=" + this.getReloadCount() + ", error=" + this.error + ")";
   }
}
