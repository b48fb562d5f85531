package inboxdata

/** One message of the inbox as the list shows it: its id, title, time (ms since the epoch) and whether it was read. */
data class FavoritesRepository(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val timestamp: Long,
    @JvmField val isRead: Boolean,
)
