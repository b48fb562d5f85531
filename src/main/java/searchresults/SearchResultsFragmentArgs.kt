package searchresults

import android.os.Bundle
import androidx.navigation.NavArgs

/** The search results screen's argument: the query, under the key "query" that the search screen's action writes. */
data class SearchResultsFragmentArgs(val searchQuery: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("query", searchQuery) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
            bundle.classLoader = SearchResultsFragmentArgs::class.java.classLoader
            val query = requireNotNull(bundle.getString("query")) { "Required argument \"query\" is missing" }
            return SearchResultsFragmentArgs(query)
        }
    }
}
