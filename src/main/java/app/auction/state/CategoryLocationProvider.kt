/*
 * Finds the device's location and turns it into a CategoryLocation. fetchLocation runs on the io
 * dispatcher and tries three sources in order: a current-location request, then the last known
 * location, then a second current-location request. It stops at the first non-null result.
 * resolveCategoryLocation calls it, reverse geocodes the coordinates and can record the place in
 * the autocomplete history.
 */
package app.auction.state

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.WorkSource
import app.auction.sync.LocationRepository
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import dispatch.AppDispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Date
import nl.brasario.auctionplatform.features.locationdialog.model.AutoCompleteHistoryEntity
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

class CategoryLocationProvider(
    private val context: Context,
    private val locationProvider: FusedLocationProviderClient,
    private val geocodingRepository: LocationRepository,
    private val dispatchers: AppDispatchers
) {
    suspend fun fetchLocation(): Location? = withContext(dispatchers.io) {
        // When this check for ACCESS_COARSE_LOCATION does not return PERMISSION_GRANTED, no
        // location call is made and the result is null.
        if (e1.k.a(
                context,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return@withContext null
        }

        // The same source object is passed to both getCurrentLocation calls below.
        val source = f2.d_2()

        val locationRequest = J6.d_2.a(102).run {
            CurrentLocationRequest(
                10000L,
                0,
                102,
                3000L,
                false,
                0,
                WorkSource(null),
                null
            )
        }

        // Built like locationRequest except that the fourth argument is 15000L instead of 3000L.
        // It is used only after the last known location also came back null, and its result, null
        // included, is returned as is.
        val request = J6.d_2.a(102).run {
            CurrentLocationRequest(
                10000L,
                0,
                102,
                15000L,
                false,
                0,
                WorkSource(null),
                null
            )
        }

        // Try to get a current location with the first request
        locationProvider.getCurrentLocation(locationRequest, source).await()
            ?.let { return@withContext it }

        // Fall back to the last known location
        locationProvider.lastLocation
            .await()
            ?.let { return@withContext it }

        // Try once more with the second request
        locationProvider.getCurrentLocation(request, source).await()
    }

    /**
     * Returns null only when fetchLocation gives none; a geocoding failure still yields a
     * CategoryLocation with coordinates and a null name.
     */
    suspend fun resolveCategoryLocation(saveHistory: Boolean): CategoryLocation? =
        fetchLocation()?.let { location ->
            // Reverse geocode the location; any failure leaves the name empty
            val placeName = runCatching {
                geocodingRepository.placeNameByGeoCode(
                    location.latitude,
                    location.longitude
                )
            }.getOrNull()

            // Store the resolved place in the autocomplete history
            if (saveHistory && placeName != null) {
                // The history entry takes the placeId and formattedAddress of the geocoding result
                // and is stamped with the current time.
                AutoCompleteHistoryEntity(
                    placeName.placeId,
                    placeName.formattedAddress,
                    Date()
                ).also { geocodingRepository.historyDao.insert(it) }
            }

            // Return best effort category location
            CategoryLocation(
                latitude = location.latitude,
                longitude = location.longitude,
                name = placeName?.formattedAddress
            )
        }
}
