/*
 * Switch table for BidderState ordinals: HIGHEST_BID maps to 1, OVERBID to 2, and every other
 * constant stays 0. Each write catches NoSuchFieldError, so a missing constant leaves its slot at
 * 0 and class initialisation still succeeds.
 */
package app.auctiondetail.ui;

import nl.brasario.auctionplatform.features.auctiondetail.model.BidderState;

public abstract class BidderStateMapping {
    public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$auctiondetail$model$BidderState;

    static {
        int[] iArr = new int[BidderState.values().length];
        try {
            iArr[BidderState.HIGHEST_BID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BidderState.OVERBID.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$nl$brasario$auctionplatform$features$auctiondetail$model$BidderState = iArr;
    }
}
