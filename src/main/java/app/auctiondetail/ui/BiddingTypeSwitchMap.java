/*
 * Builds a table from each BiddingType ordinal to a small case number (BID_BLOCK 1, ONE_CLICK 2,
 * STICKY_BID 3), so a switch can branch on that number. Any other constant maps to 0.
 */
package app.auctiondetail.ui;

import nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType;

public abstract class BiddingTypeSwitchMap {
    public static final int[] $SwitchMap$nl$brasario$auctionplatform$features$auctiondetail$model$BiddingType;

    static {
        int[] iArr = new int[BiddingType.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 when the enum constant is absent at
        // run time, instead of failing class initialization.
        try {
            iArr[BiddingType.BID_BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BiddingType.ONE_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BiddingType.STICKY_BID.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$nl$brasario$auctionplatform$features$auctiondetail$model$BiddingType = iArr;
    }
}
