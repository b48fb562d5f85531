/*
 * Resolves the category location through the location service and records the outcome in the
 * selected-location flow. The state switches to Loading before the call, then to Success or Idle
 * after it. Each switch rereads the current value and retries compareAndSet until it succeeds, so
 * the new state is written even if another writer changes the value in between.
 */
package app.location

import app.analytics.Tracker
import analytics.events.SearchJalviRioEvent
import nl.brasario.auctionplatform.features.locationdialog.model.SelectedLocationState

internal suspend inline fun LocationViewModel.selectLocation() {
    var previous: SelectedLocationState
    do {
        previous = selectedLocationFlow.value as SelectedLocationState
    } while (!selectedLocationFlow.compareAndSet(
            previous,
            SelectedLocationState.Loading
        )
    )
    val location = locationService.resolveCategoryLocation(true)
    if(location!=null) {
        // A resolved location with a name is tracked as an event through the saved state's source
        // used as a Tracker; a nameless location skips tracking but still reaches Success.
        location.name?.let { (savedState.source as Tracker).trackEvent(
            SearchJalviRioEvent(it)
        ) }
        do {
            previous = selectedLocationFlow.value as SelectedLocationState
        } while(!selectedLocationFlow.compareAndSet(
                previous,
                SelectedLocationState.Success(
                    location
                )
            ))
    } else {
        do {
            previous = selectedLocationFlow.value as SelectedLocationState
        } while (!selectedLocationFlow.compareAndSet(
                previous,
                SelectedLocationState.Idle
            )
        )
    }
}
