/*
 * Holds either CordovaSettings or a failure reason; being sealed, exhaustive `when` checks need
 * only these two cases.
 */
package nl.brasario.auctionplatform.settings.model

sealed class CordovaSettingsResult {
    data class Success(val settings: CordovaSettings) : CordovaSettingsResult()
    data class Failure(val reason: String) : CordovaSettingsResult()
}
