/*
 * Turns a suspending action into a flow that runs it again with the current favorite ids each time
 * they are emitted. mapLatest cancels a run still in progress when a newer set arrives.
 */
package app.favorites.ui

import app.user.repository.UserRepository
import fetch.FavoritesState
import fetch.FavoritesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

suspend fun <T, R> FavoritesFlowContinuation(
  store: FavoritesStore,
  userRepository: UserRepository,
  action: suspend (T, Set<String>?) -> R,
  value: T
): Flow<R> {
  // Login state is read once to build the source; each emission checks it again and passes null
  // ids when logged out.
  val isLoggedIn = userRepository.isLoggedIn()
  val favoriteIds: Flow<Set<String>> = FavoritesState(isLoggedIn, store, false).flow
  return favoriteIds.mapLatest { FavoritesFilterContinuation(action, value, userRepository, it) }
}
