/*
 * Waits two minutes, then emits one refresh signal, but only when the repository has refresh
 * enabled.
 */
package app.account.login

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.delayedRefresh(repository: LotState) {
    if (!repository.refreshEnabled) return
    delay(120000L)
    emit(Unit)
}
