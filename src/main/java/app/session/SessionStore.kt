package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import user.data.LocalDataSource

/** The stored session: its id, as it changes with the signed-in user. */
class SessionStore(private val localDataSource: LocalDataSource) {
    /** The session id (null when signed out), again each time it changes. */
    fun observe(): Flow<String?> =
        localDataSource.userFlow().map { localDataSource.loadSession() }.distinctUntilChanged()
}
