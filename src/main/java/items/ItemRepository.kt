package items

/** Loads items by their ids. */
interface ItemRepository {
    suspend fun fetchItems(ids: List<String>): List<Any?>
}
