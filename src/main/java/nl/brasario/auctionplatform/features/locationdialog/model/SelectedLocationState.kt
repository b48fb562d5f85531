/*
 * State of the selected location: idle, loading, or success holding the resulting
 * CategoryLocation.
 */
package nl.brasario.auctionplatform.features.locationdialog.model

sealed class SelectedLocationState {
    object Idle : SelectedLocationState()

    object Loading : SelectedLocationState()

    data class Success(
        val location: CategoryLocation,
    ) : SelectedLocationState()
}
