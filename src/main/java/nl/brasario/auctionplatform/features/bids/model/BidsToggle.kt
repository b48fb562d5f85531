/*
 * Enumerates the two bid categories, active and historic.
 */
package nl.brasario.auctionplatform.features.bids.model

enum class BidsToggle {
    ACTIVE,
    HISTORIC
}
