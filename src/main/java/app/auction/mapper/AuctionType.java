package app.auction.mapper;

/**
 * How a lot is sold, as the type an auction card labels: the first three get a label; a plain
 * AUCTION gets none.
 */
public enum AuctionType {
    GTC,
    NEW,
    DIRECT_BUY,
    AUCTION;

    /** The first flag that holds picks the type, in the order of the constants. */
    public static AuctionType create(boolean gtcEnabled, boolean isNew, boolean directBuyEnabled) {
        if (gtcEnabled) {
            return GTC;
        }
        if (isNew) {
            return NEW;
        }
        return directBuyEnabled ? DIRECT_BUY : AUCTION;
    }
}
