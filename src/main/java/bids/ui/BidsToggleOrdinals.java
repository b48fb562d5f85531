/*
 * Builds, when the class loads, a table indexed by BidsToggle ordinal that holds 1 for ACTIVE and
 * 2 for HISTORIC, giving a switch fixed numbers to branch on.
 */
package bids.ui;

import nl.brasario.auctionplatform.features.bids.model.BidsToggle;

// Maps each toggle's ordinal to its switch branch.
public abstract class BidsToggleOrdinals {
    public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$bids$model$BidsToggle;

    static {
        // Slots not assigned below stay 0. Each assignment catches NoSuchFieldError, so a missing
        // constant leaves its slot at 0 instead of failing class initialization.
        int[] branches = new int[BidsToggle.values().length];
        try {
            branches[BidsToggle.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            branches[BidsToggle.HISTORIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$brasario$auctionplatform$features$bids$model$BidsToggle = branches;
    }
}
