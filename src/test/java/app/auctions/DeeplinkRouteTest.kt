/*
 * Builds an AuctionListViewModel over a DeeplinkRouter and a category repository whose only
 * category is BIKES at path sport/bikes, then reads each routing result from auctionsState. The
 * first link is dispatched before the view model is built and the second after it. The main looper
 * is drained before every read, so any work queued there has run first.
 */
package app.auctions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.analytics.Tracker
import app.auction.state.AuctionSnapshot
import app.category6.CategoryRepository
import app.events.DeeplinkRouter
import app.messaging.AppDelegate
import app.observer.ActionWrapper
import app.progress.LoadingState
import app.socket.AuctionSocket
import app.socket.LotDataSource
import app.spinwheel2.ConsentSource
import app.state.ScopedState
import app.user.repository.UserRepository
import bidding.PlaceBidUseCase
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.auction.category.api.CategoryResponse
import com.brasario.models.common.api.HammerListResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import crash.CrashReporter
import datasource.CategoriesDataSource
import feed.AuctionLostBinding
import io.socket.client.IO
import io.socket.client.Manager
import java.lang.reflect.Proxy
import java.net.URI
import java.util.Date
import kotlinx.coroutines.GlobalScope
import messages.SocketMessage
import navigation.Navigator
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.categories.CategoriesApiService
import nl.brasario.auctionplatform.routing.CategoryDeeplink
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import nl.brasario.auctionplatform.routing.HomeDeeplink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.remote.CurrentUserUseCase
import time.ServerTimeSource
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** A link that opens the app is routed by the auction list: a category path becomes its category, an unknown one home. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRouteTest {
    /**
     * Each call on the returned proxy gets answer(method name), whatever its arguments. The
     * lambdas here ignore the name, so one value answers every method of the interface. A value of
     * the wrong type fails with ClassCastException where it is used, and null for a primitive
     * return type fails with NullPointerException.
     */
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Reading or writing any SocketMessage through this adapter throws
     * UnsupportedOperationException; it is registered for SocketMessage in the Moshi instance
     * given to the socket.
     */
    private val unread = object : JsonAdapter<SocketMessage>() {
        override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
        override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
    }

    private fun categories(vararg tree: CategoryResponse): AuctionLostBinding {
        val options = IO.Options().apply { path = "/ws/" }
        // createUnsafe skips the registry's main-thread check, and no lifecycle event is ever
        // sent, so the owner stays INITIALIZED.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val socket = AuctionSocket(cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options), Handler(Looper.getMainLooper()), M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
        // The categories service answers every call with the given tree and the auction detail
        // service with null, and the server time is the current Date.
        val repository = CategoryRepository(
            CategoriesDataSource(api<CategoriesApiService> { HammerListResponse(tree.toList()) }), LotDataSource(socket),
            PlaceBidUseCase(api<AuctionDetailApiService> { null }), ServerTimeSource { Date() }, CrashReporter(), AppDelegate(null, null),
        )
        return AuctionLostBinding(repository, null, null, null, null, CrashReporter(), null)
    }

    /**
     * Answers every Tracker call with null, which fits its void and String methods.
     */
    private val tracker = Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, _, _ -> null } as Tracker

    @Test
    fun categoryPathLinksOpenTheirCategoryAndUnknownPathsOpenHome() {
        val router = DeeplinkRouter()
        // A link that came before the list existed waits in the router and is routed on creation.
        router.dispatch(CategoryPathDeeplink(null, "garden"))
        val users = UserRepository(UserServiceWrapper(api<UserApiService> { null }), LocalDataSource(ApplicationProvider.getApplicationContext()))
        val loading = LoadingState()
        // The ConsentSource throws UnsupportedOperationException if fetch is ever called.
        val viewModel = AuctionListViewModel(
            null, null, router, categories(CategoryResponse("BIKES", "bikes", "id-bikes", 3, emptyList(), "sport/bikes")), Navigator(), loading, null, null,
            CurrentUserUseCase(users, 0), object : ConsentSource { override suspend fun fetch(forceRefresh: Boolean) = throw UnsupportedOperationException() },
            ScopedState(GlobalScope), null, null, AuctionSnapshot(), tracker,
        )
        shadowOf(Looper.getMainLooper()).idle()
        // garden matches no category path in the tree, so the state holds home, wrapped as the
        // content of an ActionWrapper.
        assertEquals(HomeDeeplink(null), (viewModel.auctionsState.value as ActionWrapper<*>).content)

        // Once the list listens, a later link goes straight to it; the query parameters go along.
        router.dispatch(CategoryPathDeeplink(mapOf("utm" to "mail"), "sport/bikes/"))
        shadowOf(Looper.getMainLooper()).idle()
        // The trailing slash of sport/bikes/ still yields the BIKES category; any other route
        // fails this cast with ClassCastException.
        val routed = (viewModel.auctionsState.value as ActionWrapper<*>).content as CategoryDeeplink
        // Pairing id and query parameters checks both in one assertion: the category id-bikes and
        // the utm entry sent with the link.
        assertEquals("id-bikes" to mapOf("utm" to "mail"), routed.category.id to routed.queryParameters)
        // The shared LoadingState reads false once routing is done.
        assertEquals(false, loading.loading.value)
    }
}
