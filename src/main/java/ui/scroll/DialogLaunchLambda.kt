package ui.scroll

import app.ui.lambdas.defaultPressHandler
import kotlinx.coroutines.coroutineScope

/**
 * Launches the dialog handling for [store] with a [LayoutCallback]
 * bound to [layout].
 */
class DialogLaunchLambda(
    private val store: Store,
    private val layout: Layout,
) : SuspendAction {

    override suspend operator fun invoke() {
        val callback = LayoutCallback(layout, 1)
        // invoke suspends until launchDialog and every coroutine it starts in this scope complete.
        coroutineScope {
            launchDialog(store, defaultPressHandler, null, null, callback)
        }
    }
}
