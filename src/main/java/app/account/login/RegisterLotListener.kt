/*
 * Adds a LotStateListener to the lot registry while this producer runs. It removes the listener
 * when the flow closes or its collector cancels.
 */
package app.account.login

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Unit>.registerLotListener(lotState: AuctionWonBinding) {
    val listener = LotStateListener(this, lotState, 1)
    lotState.appComponent.lotRegistry.listeners += listener
    // Keeps the producer open until the collector cancels
    awaitClose { lotState.appComponent.lotRegistry.listeners.remove(listener) }
}
