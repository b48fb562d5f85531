package L4;

/** The kind of an auction (AuctionMini.type): the detail screen tells each started kind apart. */
public enum AuctionType {
    STANDARD,
    REVERSED,
    SILENT,
    CLOSING
}
