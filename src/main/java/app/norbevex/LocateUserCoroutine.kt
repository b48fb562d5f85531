/*
 * Posts the user's location; if nothing is fetched, nothing is posted.
 */
package app.norbevex

import app.observer.ActionWrapper as LocationHolder
import com.google.android.gms.maps.model.LatLng

suspend fun AuctionsMapViewModel.locateUser() {
        locationProvider.fetchLocation()?.let {
            // postValue allows posting from a background thread.
            locationLiveData.postValue(LocationHolder(LatLng(it.latitude, it.longitude)))
        }
    }
