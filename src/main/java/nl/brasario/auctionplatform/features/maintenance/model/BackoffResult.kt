/*
 * Three states of a retry: loading, succeeded, or wait some seconds.
 */
package nl.brasario.auctionplatform.features.maintenance.model

sealed class BackoffResult {
    object Loading : BackoffResult()
    object Success : BackoffResult()
    data class Delay(val seconds: Int) : BackoffResult()
}
