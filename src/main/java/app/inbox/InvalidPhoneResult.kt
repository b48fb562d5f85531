package app.inbox

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The inbox's refresh as the block its menu listener and load-state row launch: the messages are
 * read again; showRefresh shows the spinner while they are.
 */
class InvalidPhoneResult(
    private val showRefresh: Boolean,
    private val viewModel: InboxViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchNotifications(showRefresh)
    }
}
