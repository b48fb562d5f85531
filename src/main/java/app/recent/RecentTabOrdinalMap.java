/*
 * Holds a static table indexed by SelectedTab ordinal: BIDS gives 1, RECENTS 2 and FAVORITES 3.
 * NONE, and any constant not listed, keeps 0, so a switch over this table sends it to its default
 * branch.
 */
package app.recent;

import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;

// Maps tab ordinals to branch numbers, starting with the bids tab
public abstract class RecentTabOrdinalMap {
   public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$recent$presentation$SelectedTab;

   static {
      int[] branches = new int[SelectedTab.values().length];
      // Each store is guarded. If a constant is missing from the SelectedTab loaded at runtime,
      // the NoSuchFieldError is swallowed and that slot stays 0.
      try {
         branches[SelectedTab.BIDS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         branches[SelectedTab.RECENTS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         branches[SelectedTab.FAVORITES.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$nl$brasario$auctionplatform$features$recent$presentation$SelectedTab = branches;
   }
}
