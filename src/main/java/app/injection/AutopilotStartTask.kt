/*
 * Runs as a suspending startup task that asks the notification repository to associate a channel
 * and discards any exception the call throws.
 */
package app.injection

import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.AuctionPlatformAutopilot

class AutopilotStartTask(
    private val autopilot: AuctionPlatformAutopilot
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { autopilot.notificationRepository.associateChannel() }
    }
}
