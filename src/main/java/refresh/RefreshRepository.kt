package refresh

/**
 * A request to refresh data.
 */
class RefreshRequest

/**
 * The answer to a RefreshRequest.
 */
class RefreshResponse

/**
 * Handles a refresh request.
 */
interface RefreshHandler {
    suspend fun handle(request: RefreshRequest): RefreshResponse
}

/**
 * Refreshes data, itself or through its handler.
 */
interface RefreshRepository {
    val handler: RefreshHandler

    suspend fun process(request: RefreshRequest): RefreshResponse
}
