/*
 * Turns a location search query into a SearchQueryResult. A null or empty query shows recent
 * autocomplete history, or Idle if there is none. Any other query becomes Success with that query,
 * or Empty when autocomplete finds nothing. HTTP and IO failures are logged and become Error.
 */
package process

import app.auction.sync.LocationRepository
import app.log.Logger
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult
import retrofit2.HttpException

class SearchQueryHandler @Inject constructor(private val service: LocationRepository) {
    suspend fun search(query: String?) = try {
        when {
            query.isNullOrEmpty() -> {
                // firstOrNull reads only the first emission of the history flow, so the call
                // returns instead of collecting the flow indefinitely.
                val history = service.recentAutoCompleteHistory().firstOrNull()
                if (!history.isNullOrEmpty()) SearchQueryResult.History(history) else SearchQueryResult.Idle
            }
            else -> {
                val result = service.autoComplete(query, "country:be")
                if (result.isNotEmpty()) SearchQueryResult.Success(result, query) else SearchQueryResult.Empty
            }
        }
    } catch (e: HttpException) {
        Logger.d(e)
        SearchQueryResult.Error
    } catch (e: IOException) {
        Logger.d(e)
        SearchQueryResult.Error
    }
}
