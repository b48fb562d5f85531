/*
 * Calls remoteConfig.r() on the view model and emits its result wrapped in an ActionWrapper.
 */
package app.home2

import app.observer.ActionWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitResultWrap(
    viewModel: HomeViewModel
) {
    val result = viewModel.remoteConfig.r()
    emit(ActionWrapper(result))
}
