package chat.faq

import androidx.lifecycle.LiveDataScope
import customerservice.CustomerServiceRowState
import kotlin.coroutines.Continuation
import nl.brasario.auctionplatform.R

/** The FAQ row (faqState): always offered. */
class RefreshFaqCoroutine(private val viewModel: CustomerServiceViewModel, continuation: Continuation<*>?) :
    suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(CustomerServiceRowState.Visible(R.string.magic_link_faq))
    }
}

/** The conversations row (conversationsState): shown when the server's feature switches enable the chat. */
class LocaleCheckCoroutine(private val viewModel: CustomerServiceViewModel, continuation: Continuation<*>?) :
    suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val chatEnabled = runCatching { viewModel.getFeatureSettingsUseCase.fetch(false).freshDeskChatEnabled }.getOrDefault(false)
        scope.emit(if (chatEnabled) CustomerServiceRowState.Visible(R.string.customer_service_conversations) else CustomerServiceRowState.Hidden)
    }
}

/** The language row (languageState): the chat's language, switched by a click. */
class LocaleSwitchCoroutine(private val viewModel: CustomerServiceViewModel, continuation: Continuation<*>?) :
    suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(CustomerServiceRowState.Visible(R.string.language_region_title))
    }
}
