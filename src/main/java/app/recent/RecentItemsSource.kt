package app.recent

import kotlinx.coroutines.flow.Flow

/** The items recently seen, as they change; the injection graph hands one in. */
interface RecentItemsSource {
    fun observeRecentItems(): Flow<Any?>
}
