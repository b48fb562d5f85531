/*
 * Turns an autocomplete result into a selected location. It emits Loading, looks the result up by
 * its place ID, then emits Success or Idle on the selected-location flow.
 */
package app.location

import autocomplete.AutoCompleteItem
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation
import nl.brasario.auctionplatform.features.locationdialog.model.SelectedLocationState

internal suspend inline fun LocationViewModel.fetchLocation(searchResult: AutoCompleteItem) {
    selectedLocationFlow.emit(
        SelectedLocationState.Loading
    )
    val fetchLocation = analytics.fetchLocation(searchResult.placeId)
    if(fetchLocation!=null) {
        // Latitude and longitude come from the lookup, but the name is the search result's
        // description.
        val categoryLocation = CategoryLocation(
            fetchLocation.latitude,
            fetchLocation.longitude,
            searchResult.description
        )
        selectedLocationFlow.emit(
            SelectedLocationState.Success(
                categoryLocation
            )
        )
    } else {
        // A null lookup drops back to Idle, so no error state is shown.
        selectedLocationFlow.emit(
            SelectedLocationState.Idle
        )
    }
}
