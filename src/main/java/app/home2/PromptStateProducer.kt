package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Whether the notification prompt is due: a signed-in customer who was not asked yet. */
class PromptStateProducer(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.authenticationManager.isLoggedIn() && !viewModel.userPreferences.isNotificationPromptShown)
    }
}
