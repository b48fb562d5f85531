/*
 * Enum with three constants naming the bidding types.
 */
package nl.brasario.auctionplatform.features.auctiondetail.model

enum class BiddingType {
    BID_BLOCK, ONE_CLICK, STICKY_BID
}
