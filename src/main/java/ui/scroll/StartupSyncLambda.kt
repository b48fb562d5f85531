package ui.scroll

import kotlinx.coroutines.coroutineScope

/**
 * Runs [startupSync] for the captured store and settings inside its own
 * coroutine scope.
 */
class StartupSyncLambda(
    private val dataStore: Store,
    private val settings: AuctionDetailAction,
) : SuspendAction {

    override suspend operator fun invoke() {
        // Returns only after startupSync and anything it launches in this scope finish.
        coroutineScope {
            startupSync(dataStore, settings)
        }
    }
}
