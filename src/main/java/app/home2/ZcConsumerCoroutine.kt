/*
 * Emits the saved state's shouldShowPromo() result into the collector once per call.
 */
package app.home2

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitShouldShowPromo(
    viewModel: HomeViewModel
) {
    emit(viewModel.savedState.shouldShowPromo())
}
