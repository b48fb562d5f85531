/*
 * Builds a static table indexed by SelectedTab ordinal: RECENTS gives 1, FAVORITES 2, BIDS 3 and
 * NONE 4. TabSelectionHandler reads it with tab.ordinal() to choose the toggle side and the pager
 * page.
 */
package app.recent;

import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;

// Maps tab ordinals to the branch numbers used when reacting to tab changes
public abstract class SelectedTabMapping {
   public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$recent$presentation$SelectedTab;

   static {
      int[] branches = new int[SelectedTab.values().length];
      // A constant missing at runtime raises NoSuchFieldError, which is swallowed here. Its slot
      // stays 0, and TabSelectionHandler's switch then throws in its default branch.
      try {
         branches[SelectedTab.RECENTS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         branches[SelectedTab.FAVORITES.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         branches[SelectedTab.BIDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         branches[SelectedTab.NONE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$nl$brasario$auctionplatform$features$recent$presentation$SelectedTab = branches;
   }
}
