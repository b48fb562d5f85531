/*
 * Map view that inflates the google_map layout into itself, binds it, and passes the show-location
 * click listener on to the bound map. A MarkerController reports marker selection back through
 * setAddressSelected, which records the chosen marker as the controller's selected one.
 */
package com.brasario.components.ui.addressmap

import adapters.NotificationAdapter
import android.view.View
import com.brasario.components.R
import address.AddressMarker
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BaseMapListBinding
import helpers.AuctionsByLocationHelper
import markers.MarkerController

class AddressMapComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned only by the inflate callback in init; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseMapListBinding

    var onToggleChanged: (() -> Unit)? = null

    /** The markers of the addresses the map shows (set by the map row that binds it). */
    @JvmField
    var addresses: List<Any> = emptyList()

    private val markerController: MarkerController
    private val animationHelper: NotificationAdapter

    init {
        markerController = MarkerController().apply { onMarkerSelected = { setAddressSelected(it) } }
        animationHelper = NotificationAdapter()
        AuctionsByLocationHelper.inflate<View>(this, R.layout.google_map) { binding = BaseMapListBinding.bind(it) }
    }

    fun setShowLocationClickListener(listener: () -> Unit) {
        binding.map.setShowLocationClickListener(listener)
    }

    /**
     * Passing null leaves the controller with no selected marker.
     */
    private fun setAddressSelected(address: AddressMarker?) {
        markerController.selectedMarker = address
    }
}
