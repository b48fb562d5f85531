package message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.a0_2
import app.auction.ui.ErrorResult
import kotlinx.coroutines.CoroutineScope
import messagecenter.MessageCenter
import kotlin.coroutines.Continuation

/** The message screen's state: loading until the page has finished or failed, the error, and the message. */
data class MessageState(val isLoading: Boolean, val isError: Boolean, val message: MessageCenter.Message?)

/** The state that follows the message and the page's load result. */
fun messageState(message: a0_2<*>, result: a0_2<*>): LiveData<MessageState> = MediatorLiveData<MessageState>().apply {
    val update = { _: Any? ->
        val outcome = result.value
        value = MessageState(
            isLoading = outcome == null,
            isError = outcome is ErrorResult,
            message = message.value as MessageCenter.Message?,
        )
    }
    addSource(message, update)
    addSource(result, update)
}

/**
 * Looks the message up in the inbox: a missing or expired message is an error; a message to show
 * starts a new load, whose result the web view client sets when the page has finished.
 */
class MessageLoadBlock(
    private val viewModel: MessageViewModel,
    private val messageId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val message = MessageCenter.shared().inbox.getMessage(messageId)
        val result = viewModel.resultLiveData as a0_2<Any?>
        if (message == null || message.isExpired) {
            result.k(ErrorResult(Exception("Message $messageId is not in the inbox")))
        } else {
            result.k(null)
            (viewModel.messageLiveData as a0_2<Any?>).k(message)
        }
    }
}
