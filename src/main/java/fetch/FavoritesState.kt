package fetch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The favourite ids as a flow: none while logged out; else the store's, loaded from the server
 * first when [reload] is set or none are kept yet.
 */
class FavoritesState(
    private val isLoggedIn: Boolean,
    private val store: FavoritesStore,
    private val reload: Boolean,
) {
    val flow: Flow<Set<String>> = flow {
        if (!isLoggedIn) {
            emit(emptySet())
            return@flow
        }
        if (reload || store.favorites.value == null) store.loadFavorites(null)
        emitAll(store.favorites.filterNotNull())
    }
}
