/*
 * A frame layout that shows a map with one marker per item, plus an optional highlighted position,
 * and frames the camera around them. showMarkers stores the items and the highlight, then draws
 * them either right away or once the map reports ready. onMapReady clears the map, adds the
 * markers again and registers the click listeners, so it can run any number of times. Setting
 * selectedMarker notifies its listener, swaps the marker icons and info windows by matching
 * positions, and moves the camera.
 */
package com.brasario.components.ui.map

import com.brasario.components.R
import app.binding.MapItemBinding
import geo.bitmapDescriptorFrom
import geo.position
import geo.toLatLng
import inflation.bindingInflate
import app.platform.PlatformAdapter
import mapmarkers.MapEventListener
import app.map.MapMarker as MapMarkerItem
import mapitems.MapMarkerItem as InfoWindowItem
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
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), OnMapReadyCallback {

    lateinit var binding: MapItemBinding

    private var googleMap: GoogleMap? = null

    lateinit var infoWindowAdapter: PlatformAdapter

    /**
     * Holds only the item markers from the latest onMapReady pass; the highlighted marker is never
     * added, so selection changes never restyle it.
     */
    private val markers = mutableListOf<Marker>()

    internal var items: List<MapMarkerItem> = emptyList()

    private var highlightedMarker: MapMarkerItem? = null

    private val selectedMarkerIcon: BitmapDescriptor by lazy(MarkerIconFactory(context, 0))

    private val unselectedMarkerIcon: BitmapDescriptor by lazy(MarkerIconFactory(context, 1))

    var markerSelectedListener: ((MapMarkerItem?) -> Unit)? = null

    /**
     * Matching is by position, so two items at one position are selected together. The camera move
     * dereferences googleMap, so this must not be set before onMapReady has run unless the
     * selection is null and items and highlightedMarker are empty.
     */
    var selectedMarker: MapMarkerItem? = null
        set(value) {
            field = value
            markerSelectedListener?.invoke(value)
            markers.forEach { marker ->
                if (selectedMarker?.position == marker.position) {
                    marker.setIcon(selectedMarkerIcon)
                    marker.showInfoWindow()
                } else {
                    marker.setIcon(unselectedMarkerIcon)
                    marker.hideInfoWindow()
                }
            }
            moveCameraToMarkers()
        }

    init {
        bindingInflate(R.layout.map_item, ServiceImpl(this, 24, context))
    }

    /**
     * The highlight and the items are stored first, so that a pass that runs either now or
     * asynchronously draws this call's data.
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

    /**
     * Runs from the map callback and also directly from showMarkers; listeners and style are
     * applied again on each run.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setInfoWindowAdapter(infoWindowAdapter)

        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.mapstyle
            )
        )

        map.uiSettings.isMapToolbarEnabled = false
        map.setOnMarkerClickListener(MapEventListener(this))

        // a tap on the map itself clears the selection
        val eventListener = MapEventListener(this)
        map.setOnMapClickListener(eventListener)

        // This local is the map assigned just above, so this branch runs on every call.
        val googleMap = googleMap
        if (googleMap != null) {
            // the markers of an earlier pass are removed before the markers are added again
            googleMap.clear()

            markers.clear()

            // addMarker may return null; such an item is drawn nowhere and left out of markers,
            // although the camera still frames it.
            items.forEach { item ->
                googleMap.addMarker(
                    MarkerOptions()
                        .position(item.location.toLatLng())
                        .title(item.title)
                        .snippet(item.snippet)
                        .icon(if (selectedMarker?.position == item.position) selectedMarkerIcon else unselectedMarkerIcon)
                )?.let {
                    markers.add(it)
                    if (selectedMarker?.position == item.position) it.showInfoWindow()
                }
            }

            // The highlight gets its own position icon with no title or snippet, and it is never
            // selected.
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
        // The highlighted position is framed along with the items, so one item plus a highlight
        // counts as two points.
        val markers = items + listOfNotNull(highlightedMarker)
        if (selectedMarker != null) {
            googleMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(selectedMarker!!.location.toLatLng())
                        .zoom(10f)
                        .build()
                )
            )
        } else {

            // With no selection and no points, the camera is left where it was.
            when {
                markers.size == 1 -> {
                    googleMap!!.moveCamera(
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
                    // The bounds start as the single first point and grow with each point; for
                    // example, points at latitudes 51 and 53 give bounds spanning 51 to 53.
                    var bounds = LatLngBounds(
                        markers[0].location.toLatLng(),
                        markers[0].location.toLatLng()
                    )
                    markers.forEach {
                        bounds = bounds.including(it.location.toLatLng())
                    }
                    // The bounds are padded by the margin_40 dimension in pixels on each side.
                    googleMap.moveCamera(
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
        // The adapter receives its own list of position, title and snippet, which is built before
        // items is replaced.
        infoWindowAdapter.items = items.map { InfoWindowItem(it.position, it.title, it.snippet) }
        this.items = items
    }

    fun setShowLocationClickListener(listener: () -> Unit) {
        binding.imageView.setOnClickListener(ClickHandler(listener, 5, this))
    }
}
