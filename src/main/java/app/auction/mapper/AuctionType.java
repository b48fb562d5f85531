package app.auction.mapper;

/** The kind of an auction. The first three get a label on auction cards; a plain AUCTION gets none. */
public enum AuctionType {
    REVERSED,
    SILENT,
    CLOSING,
    AUCTION
}
