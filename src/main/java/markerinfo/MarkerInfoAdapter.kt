package markerinfo

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * A map's info-window adapter: createInfoView gives the window's contents, inside the map's own frame
 * (onMarkerHandled, for the whole window, gives none).
 */
interface MarkerInfoAdapter : GoogleMap.InfoWindowAdapter {
    fun createInfoView(marker: Marker): View?

    fun onMarkerHandled(marker: Marker)

    override fun getInfoContents(marker: Marker): View? = createInfoView(marker)

    override fun getInfoWindow(marker: Marker): View? {
        onMarkerHandled(marker)
        return null
    }
}
