/*
 * Builds AuctionDetailViewModel with a real bid handler whose detail service is a proxy that
 * records each bid request and refuses it with an HTTP 400 error body. A bid is placed first
 * without and then with a loaded lot. The refusal's description from the error body must reach
 * sellerLiveData as plain text, and imageLiveData must carry false. Most other dependencies are
 * passed as null or as small in-memory objects, and the main looper is drained after each tap so
 * the bid work runs before the assertions.
 */
package app.auctiondetail.ui

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.auction.mapper.AuctionDetail
import app.auction.state.AuctionSnapshot
import app.auction.state.BidRequestHandler
import app.consent.ConsentSettingsHolder
import app.continuations.AuctionRepository
import app.crash.CrashReporter
import app.delegates.ServiceDelegate
import app.handlers.MultiTypeHandler
import app.messaging.AppDelegate
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.recent.RecentItemsSource
import app.storage.ServiceContainer
import app.time.ServerTimeSource
import app.ui.resource.PlainResource
import app.user.repository.UserRepository
import bidding.PlaceBidUseCase
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.auction.api.PlaceBidRequest
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import composite.CompositeDependency
import dialogs.DialogController
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import navigation.Navigator
import nl.brasario.auctionplatform.consent.model.ConsentSettings
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.auctiondetail.model.BiddingType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.remote.CurrentUserUseCase
import retrofit2.HttpException
import retrofit2.Response
import storage.StoreImpl
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The detail page's bid: the lot's bid goes to the server, and a refusal shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
class AuctionDetailBidTest {
    /**
     * A DataStore held in memory: data is a state flow of the current value, and updateData
     * applies the transform to that value, stores the result and returns it.
     */
    private class MemoryStore<T>(value: T) : DataStore<T> {
        override val data = MutableStateFlow(value)
        override suspend fun updateData(transform: suspend (T) -> T) = transform(data.value).also { data.value = it }
    }

    /**
     * Keeps every event passed to trackEvent; all other tracker calls do nothing.
     */
    private val tracked = mutableListOf<TrackingEvent>()
    private val tracker = object : Tracker {
        override fun getVendorName() = "test"
        override fun initialize() {}
        override fun release() {}
        override fun setGlobalData(map: MutableMap<String, Any>?) {}
        override fun setSessionData(map: MutableMap<String, Any>?) {}
        override fun trackEvent(trackingEvent: TrackingEvent) { tracked += trackingEvent }
        override fun trackScreen(trackingEvent: ScreenEvent) {}
    }

    /**
     * Every method of the proxied interface gets its result from answer, which receives the call's
     * arguments (null for a call with none).
     */
    private inline fun <reified T> api(crossinline answer: (Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args -> answer(args) } as T

    /**
     * The loaded lot has id l1, a highest bid of 40, an expiry at Long.MAX_VALUE ms and no bids
     * yet.
     */
    private val lot = AuctionDetail(
        "e1", "p1", "Lamp", null, null, null, null, null, null, null, null, null, null, null, null, null, null, emptyList<Any>(), null, null,
        null, "l1", 40, null, null, null, Date(0L), Date(Long.MAX_VALUE), "/l1", emptyList<app.auction.mapper.BidRecord>(), true, null, true, "", false, false, false,
        null, app.auction.mapper.AuctionProduct(), null, null, null, null, null, null,
    )

    @Test
    fun aRefusedBidShowsTheServersReason() {
        val sent = mutableListOf<PlaceBidRequest>()
        val detailApi = api<AuctionDetailApiService> { args ->
            sent += args!![0] as PlaceBidRequest
            // The first argument is recorded as the bid request before the refusal is thrown, so
            // sent grows even though the bid fails.
            throw HttpException(Response.error<Any>(400,
                """{"errors":[{"code":"BID002","description":"Your bid is too low","context":"price"}]}""".toResponseBody()))
        }
        val parser = B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null)
        val bids = BidRequestHandler(AuctionRepository(PlaceBidUseCase(detailApi)), AppDelegate(null, null), parser, tracker, CrashReporter())
        // login is never called on this repository.
        val users = UserRepository(UserServiceWrapper(api<UserApiService> { null }), LocalDataSource(ApplicationProvider.getApplicationContext()))
        val recent = object : RecentItemsSource { override fun observeRecentItems() = flowOf<Any?>(emptyList<Any>()) }
        val viewModel = AuctionDetailViewModel(null, null, null, null, null, bids, null, null, CurrentUserUseCase(users, 0), null,
            DialogController(), Navigator(), null, null, null, null,
            CompositeDependency(null, MultiTypeHandler(ConsentSettingsHolder(StoreImpl(MemoryStore(ConsentSettings()))))), recent,
            null, null, null, tracker, null, AuctionSnapshot(), ServiceDelegate(ServiceDelegate(ServiceContainer(MemoryStore<Any?>(null)))),
            null, null, null, LoadingState(), ServerTimeSource { Date() })

        // Without a loaded lot the tap is dropped.
        viewModel.placeBid(60, BiddingType.BID_BLOCK)
        // Drains the main looper so any bid work started by the tap would have run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<PlaceBidRequest>(), sent)

        viewModel.currentAuction = lot
        viewModel.placeBid(60, BiddingType.BID_BLOCK)
        shadowOf(Looper.getMainLooper()).idle()
        // One request, for lot l1 at the tapped price of 60.
        assertEquals(listOf("l1" to 60), sent.map { it.lotId to it.price })
        // imageLiveData wraps false once the bid has been refused.
        assertEquals(false, (viewModel.imageLiveData.value as ActionWrapper<*>).content)
        // The description from the error body is passed through unchanged as plain text.
        assertEquals(PlainResource("Your bid is too low"), viewModel.sellerLiveData.value)
    }
}
