package ui.scroll

import app.auction.dispatch.MultiLambda

/**
 * Runs a [FilterAction] on the store; all four of its callbacks capture
 * the same [AuctionDetailAction].
 */
class ResetFilterLambda(
    private val store: Store,
    private val settings: AuctionDetailAction,
) : SuspendAction {

    /**
     * Callbacks are built fresh on each call. The two FilterCallback instances differ only by 0
     * versus 1.
     */
    override suspend operator fun invoke() {
        val onClear = FilterClear(settings, 0)
        val onReset = FilterCallback(settings, 0)
        val onBackstop = FilterCallback(settings, 1)
        val copyState = MultiLambda(8, settings)
        // Argument order is clear, copyState, backstop, reset, not the order they were built.
        runInStore(store, FilterAction(onClear, copyState, onBackstop, onReset))
    }
}
