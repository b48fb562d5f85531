@file:JvmName("LocationDialogActions")

package app.location

import androidx.lifecycle.viewModelScope
import autocomplete.AutoCompleteItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation
import nl.brasario.auctionplatform.features.locationdialog.model.SearchQueryResult
import nl.brasario.auctionplatform.features.locationdialog.model.SelectedLocationState

/** Hands the dialog's search text to the debounced search. */
fun search(viewModel: LocationViewModel, query: String) {
    viewModel.viewModelScope.launch { viewModel.clearLocation(query) }
}

/** Fetches the picked city's coordinates, which become the selected location. */
fun select(viewModel: LocationViewModel, city: AutoCompleteItem) {
    viewModel.viewModelScope.launch { viewModel.fetchLocation(city) }
}

/** Each query's search (the search handler): the matching cities, or the recent ones for an empty query. */
@Suppress("UNCHECKED_CAST")
fun searchOf(viewModel: LocationViewModel): Function2<Any?, Continuation<Any?>, Any?> {
    val search: suspend (Any?) -> Any? = { query -> viewModel.repository.search(query as String?) }
    return search as Function2<Any?, Continuation<Any?>, Any?>
}

/** The cities a search state lists: the recent ones or the matches; none otherwise. */
fun cities(results: Flow<SearchQueryResult>): Flow<List<AutoCompleteItem>> = results.map {
    when (it) {
        is SearchQueryResult.History -> it.cities
        is SearchQueryResult.Success -> it.cities
        else -> emptyList()
    }
}

/** The locations picked: each successful selection's location. */
fun picked(states: Flow<SelectedLocationState>): Flow<CategoryLocation> =
    states.filterIsInstance<SelectedLocationState.Success>().map { it.location }
