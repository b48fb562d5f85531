package app.auctiondetail.ui

import android.location.Location
import geo.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads the last known location and publishes it as coordinates.
 */
class LoadLocationLambda(
    private val viewModel: AuctionDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val location: Location? = viewModel.locationProvider.lastLocation()
        // With no last known location, userLocation is left unchanged rather than cleared.
        if (location != null) {
            viewModel.userLocation.k(Coordinates(location.latitude, location.longitude))
        }
    }
}

/** Loads the user's location for the lot's places (LoadLocationLambda). */
internal suspend fun AuctionDetailViewModel.loadLocationLambda() = coroutineScope { LoadLocationLambda(this@loadLocationLambda)(this) }
