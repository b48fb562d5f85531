package nl.brasario.auctionplatform.features.map.presentation

import androidx.lifecycle.viewModelScope
import app.norbevex.AuctionsMapViewModel
import app.norbevex.setCategory
import app.norbevex.locateUser as locateUserNow
import app.observer.ActionWrapper
import com.brasario.models.auction.category.Category
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/** The map screen's calls on its view model. */

/** Starts with [selectedCategory] chosen (none: all) and searches the shown area for it. */
fun AuctionsMapViewModel.loadCategories(selectedCategory: Category?) {
    setCategory(selectedCategory, true)
}

/** Goes to the given place: its marker, and the camera there. */
fun AuctionsMapViewModel.setLocation(location: LatLng) {
    locationState.value = location
    listCategoryLiveData.value = ActionWrapper(location)
    locationLiveData.postValue(ActionWrapper(location))
}

/** Looks up the user's position and moves the camera there (location permission granted). */
fun AuctionsMapViewModel.locateUser() {
    viewModelScope.launch { locateUserNow() }
}

/** Clears the focused auction: no marker stays selected and the detail panel closes. */
fun AuctionsMapViewModel.focusMarker() {
    focusJob?.cancel()
    auctionsState.value = null
    clusterItemsState.value = null
}
