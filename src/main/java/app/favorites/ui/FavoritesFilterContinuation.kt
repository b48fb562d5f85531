package app.favorites.ui

import app.user.repository.UserRepository

// Favorite ids are only handed on while the user is logged in.
suspend fun <T, R> FavoritesFilterContinuation(
  action: suspend (T, Set<String>?) -> R,
  value: T,
  userRepository: UserRepository,
  it: Set<String>
): R {
  // Logged-out callers get null, not an empty set, whatever the flow emitted.
  val favoriteIds =
    if (userRepository.isLoggedIn()) {
      it
    } else {
      null
    }
  return action(value, favoriteIds)
}
