/*
 * Observes the current-auction source for this single auction id and collects what it emits in the
 * given scope until its retries run out.
 */
package galmelin.notification

import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService

internal suspend fun GalmeLinService.galmeLinLoader(auctionId: String, scope: CoroutineScope) {
    fetchCurrentAuction()
        .observe(listOf(auctionId))
        .collectUntilRetriesExhausted(auctionId, scope)
}
