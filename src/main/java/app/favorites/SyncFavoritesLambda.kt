/*
 * Wraps a suspend call that marks the given favourite ids as selected.
 */
package app.favorites

class SyncFavoritesLambda(
    private val favoritesRepository: FavoritesRepository,
    private val favoriteIds: Set<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return favoritesRepository.markAllSelected(
            ids = favoriteIds
        )
    }
}
