/*
 * Reloads the auctions inside the stored map bounds for the currently selected category and
 * publishes idle, loading or success states. Waiting first lets a cancelled, relaunched search
 * skip the load.
 */
package app.norbevex

import app.norbevex.domain.AuctionsEmpty
import app.norbevex.domain.AuctionsResult
import com.brasario.models.auction.map.MapAuction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import java.util.concurrent.CopyOnWriteArrayList

suspend fun AuctionsMapViewModel.refreshAuctions() {

        // Because callers cancel the previous search job, only a call left alone for one second
        // goes on to load.
        delay(1000L)
        auctionsLiveData.value = AuctionsLoading

        // first() takes the category selected at this moment; later changes need a new refresh.
        val auctions = auctionsUseCase.loadAuctionsInBounds(latLngBounds, selectedCategoryState.first())

        when (auctions) {
            is AuctionsResult -> {
                this.auctions = auctions.auctions
                // The success state requires the result list to be a CopyOnWriteArrayList, or the
                // cast throws.
                auctionsLiveData.value = AuctionsSuccess(auctions.auctions as CopyOnWriteArrayList<MapAuction>)
            }
            // An empty result shows the idle state but leaves the previously stored auctions
            // unchanged.
            AuctionsEmpty -> {
                auctionsLiveData.value = AuctionsIdle
            }
        }
    }
