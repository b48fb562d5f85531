/*
 * Suspends until the settings store's consent flow emits its first value, returns that value and
 * stops collecting the flow.
 */
package app.injection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import nl.brasario.auctionplatform.AuctionPlatformAutopilot

class AutopilotWaitTask(
    private val autopilot: AuctionPlatformAutopilot
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return autopilot.settingsStore.consentFlow.first()
    }
}
