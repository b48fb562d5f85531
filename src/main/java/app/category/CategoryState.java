/*
 * Base of the category screen's load states: each one reports the category, sorting and reload
 * count it was built for.
 */
package app.category;

import com.brasario.models.auction.category.Category;

import nl.brasario.auctionplatform.features.category.model.SortingMode;

public abstract class CategoryState {
   public abstract Category getCategory();

   public abstract int getReloadCount();

   public abstract SortingMode getSorting();
}
