package inboxdata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import messagecenter.MessageCenter
import app.list.ComponentSettings
import messages.MessageItem

/**
 * The inbox's messages as the list shows them, newest first: read again from the message center
 * after each load, deletion or clearing. A tapped row goes to [onMessageClicked].
 */
class InboxCollection(
    private val inbox: MessageCenter.Inbox,
    val onMessageClicked: (FavoritesRepository) -> Unit,
) {
    val rows = MutableStateFlow<List<FavoritesRepository>>(emptyList())

    fun reload() {
        rows.value = inbox.messages.sortedByDescending { it.sentDate }
            .map { FavoritesRepository(it.messageId, it.title, it.sentDate.time, !it.unread) }
    }

    fun ids(): Set<String> = inbox.messages.map { it.messageId }.toSet()
}

/** The list rows of the inbox's messages. */
fun InboxCollection.notifications(): Flow<List<MessageItem>> =
    rows.map { messages -> messages.map { MessageItem(it, onMessageClicked, ComponentSettings()) } }
