/*
 * A finished category load. It keeps the category, sorting and reload count together with the
 * CategoryPage that was loaded, with value equality and hashing over all four fields.
 */
package app.category;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.features.category.model.CategoryPage;
import nl.brasario.auctionplatform.features.category.model.SortingMode;

import app.util.collections.Intrinsics;

public final class SuccessState extends CategoryState {
   public final Category category;
   public final SortingMode sorting;
   public final int reloadCount;
   public final CategoryPage page;

   /**
    * category, sorting and page must be non-null, or checkNotNullParameter throws. reloadCount may
    * be any int.
    */
   public SuccessState(Category category, SortingMode sorting, int reloadCount, CategoryPage page) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(sorting, "sorting");
      Intrinsics.checkNotNullParameter(page, "page");
      this.category = category;
      this.sorting = sorting;
      this.reloadCount = reloadCount;
      this.page = page;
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
         if (other instanceof SuccessState) {
            SuccessState state = (SuccessState)other;
            if (Intrinsics.areEqual(this.getCategory(), state.getCategory())) {
               // Sorting is compared by identity, while category and page use their equals.
               if (this.getSorting() == state.getSorting()) {
                  if (this.getReloadCount() == state.getReloadCount()) {
                     // Two successes for the same category, sorting and count differ only if their
                     // pages' equals says so.
                     if (Intrinsics.areEqual(this.page, state.page)) {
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
      // With hashes category 1, sorting 0 and page 5 and a reloadCount of 2: ((1*31+0)*31+2)*31+5
      // = 29858.
      return ((this.getCategory().hashCode() * 31 + this.getSorting().hashCode()) * 31 + this.getReloadCount()) * 31 + this.page.hashCode();
   }

   public final String toString() {
      // The text starts with "Success(", not the class name, as the other states' texts do with
      // "Error(" and "Loading(".
      return "Success(category=" + this.getCategory() + ", sorting=" + this.getSorting() + ", reloadCount=" + this.getReloadCount() + ", page=" + this.page + ")";
   }
}
