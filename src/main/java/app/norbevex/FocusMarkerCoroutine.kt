/*
 * Focuses the auction at a marker position and keeps it current. It emits the cached auction
 * first, then the loaded one, and then each bid update until the coroutine is cancelled.
 */
package app.norbevex

import app.util.catchErrors
import geo.toLatLng
import com.brasario.models.auction.map.MapAuction
import com.google.android.gms.maps.model.LatLng

/**
 * A null position clears the focused auction. A position matching no loaded auction returns
 * without emitting anything, and the first match by exact LatLng equality wins.
 */
suspend fun AuctionsMapViewModel.focusMarker(position: LatLng?) {
        if (position == null) {
            auctionsState.emit(null)
            return
        }

        var auction = auctions.firstOrNull { it.location.toLatLng().equals(position) } ?: return

        auctionsState.emit(auction)
        // If loading returns null, the cached auction stays both shown and followed.
        loadAuction(auction)?.let {
            auction = it
            auctionsState.emit(it)
        }

        // keep following bid updates of the focused auction
        bidUpdates.observeAuction(auction, { updated: MapAuction -> auctionsState.value = updated }, { loadAuction(it) })
            .catchErrors()
            .collect { auctionsState.emit(it) }

    }
