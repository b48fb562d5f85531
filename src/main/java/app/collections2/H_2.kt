package app.collections2

import app.user.repository.UserRepository
import fetch.FavoritesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

/** Flow helpers under a shortened name. */
object H_2 {
    /**
     * The detail's results with the user's favourite mark: each result, the signed-in user or the
     * favourites changing, goes through [matcher] with the user and the favourites.
     */
    @JvmStatic
    fun F(flow: Flow<Any?>, favorites: FavoritesStore, users: UserRepository, matcher: suspend (Any?, Any?, Any?) -> Any?): Flow<Any?> =
        combine(flow, users.getUserFlow(), favorites.favorites) { result, user, _ -> matcher(result, user, favorites) }

    /** Posts [value] to [flow] without suspending (tryEmit). */
    @JvmStatic
    fun <T> k(flow: MutableSharedFlow<T>, value: T): Boolean = flow.tryEmit(value)
}
