package bids;

/**
 * The four states of a bid row: the auction closed or running, and the customer its winner or highest
 * bidder or not. The row switches on the ordinal: the customer's own states (0 and 2) show the winning
 * background and icon.
 */
public enum AuctionDetailActions {
    AUCTION_CLOSED_WON,
    AUCTION_CLOSED_LOST,
    AUCTION_RUNNING_WINNING_BID,
    AUCTION_RUNNING_LOSING_BID
}
