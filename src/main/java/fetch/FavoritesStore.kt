package fetch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nl.brasario.auctionplatform.features.favorites.FavoritesApiService

/**
 * The customer's favourite products by ERP product id: loaded from the server and kept here, and
 * changed on the server and here together. The injection graph also names it
 * favorites.FavoritesRepository.
 */
class FavoritesStore(private val apiService: FavoritesApiService) {
    private val ids = MutableStateFlow<Set<String>?>(null)
    private var loadedKey: String? = null

    /** The favourite ids as they change; null until they are first loaded. */
    val favorites: StateFlow<Set<String>?> = ids.asStateFlow()

    /**
     * Loads the favourites from the server and keeps them, unless those of the customer [key] are
     * kept already; a null key always loads.
     */
    suspend fun loadFavorites(key: String?): Set<String> {
        val kept = ids.value
        if (kept != null && key != null && key == loadedKey) return kept
        val loaded = apiService.getFavoriteErpIds().data.orEmpty().toSet()
        ids.value = loaded
        loadedKey = key
        return loaded
    }

    /** Whether the product [erpProductId] is a favourite, as the favourites change. */
    fun observeFavorite(erpProductId: String): Flow<Boolean> = favorites.map { it?.contains(erpProductId) == true }

    /** Whether the product [key] is a favourite, loading the favourites first when none are kept. */
    suspend fun resolveFavorite(key: String?): Boolean = key in (ids.value ?: loadFavorites(null))

    /** Drops the kept favourites (the customer logged out): the next read loads them again. */
    fun clear() {
        ids.value = null
        loadedKey = null
    }

    suspend fun addFavorite(erpProductId: String) {
        apiService.addFavorite(erpProductId)
        ids.update { it.orEmpty() + erpProductId }
    }

    suspend fun removeFavorite(erpProductId: String) {
        apiService.removeFavorite(erpProductId)
        ids.update { it.orEmpty() - erpProductId }
    }
}
