package ui.scroll

import kotlinx.coroutines.coroutineScope

/**
 * Runs [collectState] for the received store with the captured
 * settings and layout.
 */
class CollectStateLambda(
    private val settings: AuctionDetailAction,
    private val layout: Layout,
) : SuspendValueAction<Store> {

    override suspend operator fun invoke(value: Store) {
        // Returns only after collectState and all its child coroutines finish.
        coroutineScope {
            collectState(value, settings, layout)
        }
    }
}
