package ui.scroll

import app.ui.lambdas.awaitFirstPress

/**
 * Waits for a first press on [store], notifies [settings], and keeps
 * reading events until that pointer is no longer pressed.
 */
class ClearCacheLambda(
    private val store: Store,
    private val settings: AuctionDetailAction,
) : SuspendAction {

    override suspend operator fun invoke() {
        runInStore(store) {
            val down = awaitFirstPress()
            settings.onPressStart()
            // Loops while any change for the first-pressed pointer still reports pressed. The end
            // callback fires once it lifts or drops out of the changes.
            do {
                val event = awaitNextEvent()
            } while (event.changes.any { it.id == down.id && it.pressed })
            settings.onPressEnd()
        }
    }
}
