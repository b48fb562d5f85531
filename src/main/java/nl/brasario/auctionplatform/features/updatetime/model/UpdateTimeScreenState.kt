/*
 * Names the three states the update-time screen moves through.
 */
package nl.brasario.auctionplatform.features.updatetime.model

enum class UpdateTimeScreenState {
    INITIAL,
    LOADING,
    HEALTHY
}
