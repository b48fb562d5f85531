package app.auctiondetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.auction.event.BidUpdateEvent
import app.auction.mapper.AuctionDetail
import app.auction.ui.ErrorResult
import app.auction.ui.Loading
import app.auction.ui.Result
import app.auction.ui.SuccessResult
import app.socket.BidEventReducer
import app.socket.LotDataSource
import app.time.ServerTimeSource
import com.google.android.gms.internal.measurement.B_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import androidx.lifecycle.asFlow
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

/** The detail's loads as the page's results: Loading, each value a success, a failure an error. */
internal fun toResultLiveData(viewModel: AuctionDetailViewModel, flow: Flow<Any?>): LiveData<Result> =
    flow.map<Any?, Result> { SuccessResult(it) }
        .onEach { viewModel.loadingState.k(SimpleUiEvent.dismissed) }
        .onStart { emit(Loading) }
        .catch { if (it is Exception) emit(ErrorResult(it)) else throw it }
        .onCompletion { if (it is CancellationException) AuctionDetailActions(viewModel, 4).invoke(it) }
        .asLiveData()

/** The loaded lot's details as they change. */
internal fun AuctionDetailViewModel.detailFlow(): Flow<AuctionDetail> =
    stateLiveData.asFlow().mapNotNull { ((it as? SuccessResult)?.data as? AuctionDetailResult)?.auctionDetail }

/**
 * The related lots as their bids come in: the list first, then again after each bid on one of
 * them (over the lot socket, a).
 */
internal fun B_2.observeAuctions(auctions: List<*>): Flow<Any?> {
    val socket = a as LotDataSource
    val lotIds = auctions.map { (it as app.auction.mapper.Auction).lotId }
    return socket.observe(lotIds).runningFold(auctions as Any?) { list, event ->
        if (event is BidUpdateEvent) BidEventReducer.INSTANCE.e(event, list) else list
    }
}

/** A lot's time left on the server's clock, each second, until it has closed. */
class RemainingTime(private val clock: ServerTimeSource) {
    fun remainingTime(auction: AuctionDetail): Flow<Long> = flow {
        while (true) {
            val left = (auction.expireTime.time - clock.getServerTime().time).coerceAtLeast(0L)
            emit(left)
            if (left == 0L) break
            delay(1000L)
        }
    }
}

/** The device's last known location (none without the location permission or a fix). */
class LastLocationProvider(private val context: Context?) {
    @SuppressLint("MissingPermission")
    suspend fun lastLocation(): Location? {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        return try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
    }
}
