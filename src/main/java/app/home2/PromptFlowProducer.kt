package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request to show the notification prompt: once, to a signed-in customer who was not asked
 * yet; the prompt then counts as shown.
 */
class PromptFlowProducer(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val preferences = viewModel.userPreferences
        if (viewModel.authenticationManager.isLoggedIn() && !preferences.isNotificationPromptShown) {
            preferences.setNotificationPromptShown()
            collector.emit(true)
        }
    }
}
