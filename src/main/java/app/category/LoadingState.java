/*
 * A category load still in progress. It keeps the category, sorting and reload count it was
 * started for, with value equality and hashing over those three.
 */
package app.category;

import app.dispatch.HashCombiner;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.features.category.model.SortingMode;

import app.util.collections.Intrinsics;

public final class LoadingState extends CategoryState {
   public final Category category;
   public final SortingMode sorting;
   public final int reloadCount;

   /**
    * category and sorting must be non-null, or checkNotNullParameter throws.
    */
   public LoadingState(Category category, SortingMode sorting, int reloadCount) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(sorting, "sorting");
      this.category = category;
      this.sorting = sorting;
      this.reloadCount = reloadCount;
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
         if (other instanceof LoadingState) {
            LoadingState state = (LoadingState)other;
            if (Intrinsics.areEqual(this.getCategory(), state.getCategory())) {
               if (this.getSorting() == state.getSorting()) {
                  // Because reloadCount takes part in equality, a reload of the same category and
                  // sorting (count 0, then 1) gives a new, unequal state.
                  if (this.getReloadCount() == state.getReloadCount()) {
                     result = true;
                  }
               }
            }
         }

         return result;
      }
   }

   public final int hashCode() {
      // With hashes category 2 and sorting 3 and a reloadCount of 1: (2*31+3)*31+1 = 2016.
      return (this.getCategory().hashCode() * 31 + this.getSorting().hashCode()) * 31 + this.getReloadCount();
   }

   public final String toString() {
      // The text starts "Loading(", and appendAndBuild receives the builder, the count and the
      // closing parenthesis.
      return HashCombiner.appendAndBuild(new StringBuilder("Loading(category=").append(this.category).append(", sorting=").append(this.sorting)
            .append(", reloadCount="), this.reloadCount, ")");
   }
}
