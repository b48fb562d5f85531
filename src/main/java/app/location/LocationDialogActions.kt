@file:JvmName("LocationDialogActions")

package app.location

import androidx.lifecycle.viewModelScope
import autocomplete.AutoCompleteItem
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Hands the dialog's search text to the debounced search. */
fun search(viewModel: LocationViewModel, query: String) {
    viewModel.viewModelScope.launch { viewModel.clearLocation(query) }
}

/** Keeps the picked city in the search history and fetches its coordinates, which become the selected location. */
fun select(viewModel: LocationViewModel, city: AutoCompleteItem) {
    viewModel.viewModelScope.launch {
        viewModel.applyLocation(city)
        viewModel.fetchLocation(city)
    }
}

/** Each query's search (the search handler): the matching cities, or the recent ones for an empty query. */
@Suppress("UNCHECKED_CAST")
fun searchOf(viewModel: LocationViewModel): Function2<Any?, Continuation<Any?>, Any?> {
    val search: suspend (Any?) -> Any? = { query -> viewModel.repository.search(query as String?) }
    return search as Function2<Any?, Continuation<Any?>, Any?>
}

/** Resolves the device's location, which becomes the selected location (the dialog's "use my location"). */
fun selectCurrent(viewModel: LocationViewModel) {
    viewModel.viewModelScope.launch { viewModel.selectLocation() }
}
