package com.brasario.components.ui.map

import B6.a_2
import F6.u_2
import K6.j_2
import L6.g_2
import com.brasario.components.R
import app.binding.MapItemBinding
import geo.bitmapDescriptorFrom
import geo.toLatLng
import inflation.bindingInflate
import listeners.MapListener
import app.platform.PlatformAdapter
import mapmarkers.MapEventListener
import mapmarkers.MapMarkerItem
import mapmarkers.MarkerIconFactory
import setup.ServiceImpl
import app.ui.resource.ClickHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.widget.FrameLayout

class MapComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), OnMapReadyCallback {

    internal lateinit var binding: MapItemBinding

    private var googleMap: GoogleMap? = null

    internal lateinit var infoWindowAdapter: PlatformAdapter

    private val markers = mutableListOf<Marker>()

    private var items: List<MapMarkerItem> = emptyList()

    private var highlightedMarker: MapMarkerItem? = null

    private val selectedMarkerIcon: BitmapDescriptor by lazy(MarkerIconFactory(context, 0))

    private val unselectedMarkerIcon: BitmapDescriptor by lazy(MarkerIconFactory(context, 1))

    var markerSelectedListener: ((MapMarkerItem?) -> Unit)? = null

    /**
     * The listener hears of the change before any icon is restyled. Markers are matched to the
     * selection by position, so every marker sharing that position is shown as selected.
     */
    var selectedMarker: MapMarkerItem? = null
        set(value) {
            field = value
            markerSelectedListener?.invoke(value)
            markers.forEach { marker ->
                if (googleMap?.projection?.visibleRegion?.latLngBounds?.contains(marker.position) == true) {
                    if (selectedMarker?.position == marker.position) {
                        marker.setIcon(selectedMarkerIcon)
                        marker.showInfoWindow()
                    } else {
                        marker.setIcon(unselectedMarkerIcon)
                        marker.hideInfoWindow()
                    }
                }
            }
            // Runs on every assignment, including null, so clearing the selection refits the
            // camera to all items.
            moveCameraToMarkers()
        }

    init {
        bindingInflate(R.layout.map_item, ServiceImpl(this, 24, context))
    }

    /**
     * The items and highlight are stored before the map is touched, so onMapReady draws the
     * current list whether it runs now or after getMapAsync.
     */
    fun showMarkers(items: List<MapMarkerItem>, highlightedMarker: MapMarkerItem?) {
        this.highlightedMarker = highlightedMarker
        setMarkers(items)
        val googleMap = this.googleMap

        if (googleMap == null) {
            binding.mapView.getMapAsync(this)
        } else {
            onMapReady(googleMap)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setInfoWindowAdapter(infoWindowAdapter)

        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.mapstyle
            )
        )

        map.uiSettings.y(false)
        map.uiSettings.z()
        map.I(MapListener(20))
        map.J(MapEventListener(this))

        // the listener is registered through the map delegate directly
        val eventListener = MapEventListener(this)
        val delegate: a_2 = map.b as g_2
        try {
            val parcel = delegate.K()
            u_2.d(parcel, j_2(eventListener))
            delegate.O(parcel, 86)
        } catch (e: RemoteException) {
            // Rethrown as the unchecked RuntimeRemoteException, so callers of onMapReady need not
            // handle RemoteException.
            throw RuntimeRemoteException(e)
        }

        val googleMap = googleMap
        if (googleMap != null) {
            // direct call on the map delegate before the markers are added again
            try {
                val mapDelegate: a_2 = googleMap.b as g_2
                mapDelegate.O(mapDelegate.K(), 14)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }

            // Cleared before re-adding, so the list holds only the markers of this pass and the
            // selection setter never restyles stale ones.
            markers.clear()

            items.forEach { item ->
                googleMap.addMarker(
                    MarkerOptions()
                        .position(item.location.toLatLng())
                        .title(item.title)
                        .snippet(item.snippet)
                        .icon(unselectedMarkerIcon)
                )?.let { markers.add(it) }
            }

            // The highlighted item gets the position icon and is not added to markers, so
            // selection changes never restyle it.
            highlightedMarker?.let { item ->
                googleMap.addMarker(
                    MarkerOptions()
                        .position(item.location.toLatLng())
                        .icon(context.bitmapDescriptorFrom(R.drawable.ic_your_position))
                )
            }
        }

        moveCameraToMarkers()
    }

    private fun moveCameraToMarkers() {
        // Selection wins and is shown at zoom 10. Otherwise one point is shown at zoom 10, two or
        // more are fitted with margin padding, and no points leave the camera unchanged.
        val markers = items + listOfNotNull(highlightedMarker)
        if (selectedMarker != null) {
            // Requires the map to be ready. If a marker is selected before onMapReady, the !!
            // throws.
            googleMap!!.C(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(selectedMarker!!.location.toLatLng())
                        .zoom(10f)
                        .build()
                )
            )
        } else {

            when {
                markers.size == 1 -> {
                    googleMap!!.C(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(markers[0].location.toLatLng())
                                .zoom(10f)
                                .build()
                        )
                    )
                }
                markers.size >= 2 -> {
                    val googleMap = googleMap!!
                    // Starts as a single point at the first marker and widens with each point. For
                    // example, (52, 4) and (51, 5) give southwest (51, 4) and northeast (52, 5).
                    var bounds = LatLngBounds(
                        markers[0].location.toLatLng(),
                        markers[0].location.toLatLng()
                    )
                    markers.forEach {
                        bounds = bounds.including(it.location.toLatLng())
                    }
                    googleMap.C(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            context.resources.getDimensionPixelSize(R.dimen.margin_40)
                        )
                    )
                }
            }
        }
    }

    private fun setMarkers(items: List<MapMarkerItem>) {
        // The adapter and the stored items are updated together, so info windows describe the same
        // list the markers are built from.
        infoWindowAdapter.items = items
        this.items = items
    }

    fun setShowLocationClickListener(listener: () -> Unit) {
        binding.imageView.setOnClickListener(ClickHandler(listener, 5, this))
    }
}
