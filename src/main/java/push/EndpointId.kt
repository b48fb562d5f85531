package push

/**
 * The kinds of push notification, as the keys of the profile's push subscriptions.
 */
enum class EndpointId {
    OVERBID,
    AUCTION_INFO,
    AUCTION_OF_THE_DAY,
    RELEVANT_AUCTIONS,
    WON_AUCTIONS,
}
