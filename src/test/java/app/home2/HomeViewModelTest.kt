/*
 * Builds HomeViewModel over real repositories, state and stores, with each API interface replaced
 * by a reflective proxy that answers by method name. The tests drive loadHome and dismissBanner,
 * then run the main looper so posted work finishes before LiveData is read. They cover a loaded
 * page whose unknown block is dropped, a dismissed banner vanishing, favourite flags for a guest
 * and for a signed-in customer, and a failed load raising one error event.
 */
package app.home2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.Tracker
import app.auction.state.AuctionSnapshot
import app.auction.ui.ErrorResult
import app.auction.ui.SuccessResult
import app.banner.BannerRepository
import app.cache.ResourceCache
import app.continuation.fetch.HomeRepository
import app.deeplink.AuctionsDataSource
import app.home.state.HomeState
import app.session.SessionStore
import app.storage.LocalStore
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.banner.api.BannerResponse
import com.brasario.models.auction.home.api.HomeItemResponse
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.user.User
import account.UserStatus
import fetch.FavoritesStore
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.favorites.FavoritesApiService
import dialogs.DialogController
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import local.RemoteLocalDataSource
import navigation.Navigator
import nl.brasario.auctionplatform.features.home.HomeApiService
import nl.brasario.auctionplatform.features.home.model.HomePage
import order.OrderEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.RemoteDataSource
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/**
 * The home screen's view model loads the page from the server, drops the banners the customer dismissed and marks the
 * customer's favourites.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /** The API answers each call by name; a Throwable fails the call as a suspend call's failure does. */
    private fun <T> api(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val result = answer(method.name)
            // A suspend method on the JVM takes a Continuation as its last argument: resuming it
            // with the failure and returning COROUTINE_SUSPENDED makes the caller see the
            // Throwable thrown. Any other answer, null included, is returned as the call's
            // completed result.
            if (result is Throwable) {
                @Suppress("UNCHECKED_CAST")
                (args.last() as Continuation<Any?>).resumeWith(Result.failure(result))
                COROUTINE_SUSPENDED
            } else {
                result
            }
        })

    /**
     * The view model as the graph builds it, over a home API that answers [homePage] and the customer's favourite
     * products [favorites] (a guest's when [user] is null).
     */
    private fun viewModel(user: User? = null, favorites: List<String> = emptyList(), homePage: () -> Any?): HomeViewModel {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Only getHomePage answers; homePage is invoked on each request, so every call builds its
        // response anew.
        val homeApi = api(HomeApiService::class.java) { if (it == "getHomePage") homePage() else null }
        val repository = HomeRepository(RemoteDataSource(homeApi, false), RemoteLocalDataSource())
        val local = LocalDataSource(context)
        // For a customer, a session id and the user are written first; for a guest nothing is
        // written.
        if (user != null) runBlocking { local.updateSessionId("s1"); local.updateUser(user) }
        val users = UserRepository(UserServiceWrapper(api(UserApiService::class.java) { null }), local)
        val session = SessionStore(LocalDataSource(context))
        val store = LocalStore()
        // Every favourites call answers the same list of ids, whatever the method.
        val favoritesApi = api(FavoritesApiService::class.java) { HammerObjectResponse(favorites) }
        val state = HomeState(repository, ResourceCache(), users, session, store, FavoritesStore(favoritesApi))
        val tracker = api(Tracker::class.java) { null }
        // BannerRepository gets the same LocalStore that HomeState holds; the null slots are ones
        // these tests never reach.
        return HomeViewModel(state, null, DialogController(), Navigator(), null, null, null, null, BannerRepository(store), null,
            null, AuctionsDataSource(repository, ResourceCache(), session), tracker, AuctionSnapshot(), null)
    }

    /**
     * Runs the tasks queued on the main looper, so values the view model posts reach the observed
     * LiveData before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadsTheHomePageAndDropsADismissedBanner() {
        val lot = AuctionResponse(lotId = "7", productId = "p7", product = Product(erpProductId = "e7", productId = "p7", title = "Lot 7"),
            tsExpires = Date(0L), url = "/7")
        val banner = BannerResponse("b1", "Sale", null, "https://example.org/sale", null)
        val model = viewModel { HammerObjectResponse(HomeItemResponse(topFiveLots = listOf(lot), marketingBanner = banner, textBanner = null,
            blocksOrder = listOf("TOP_5_LOTS", "UNKNOWN"))) }
        // Observed forever so the LiveData are active while the test reads them.
        model.homePageState.observeForever {}
        model.uiState.observeForever {}
        model.loadHome()
        idle()

        val page = (model.homePageState.d() as SuccessResult).data as HomePage
        assertEquals(listOf("7"), page.topFiveLots.map { it.lotId })
        // "UNKNOWN" maps to no entry, so of the two block names only TOP_5_LOTS stays in the
        // page's order.
        assertEquals(listOf(OrderEntry.TOP_5_LOTS), page.order)
        assertEquals("b1", page.banner!!.id)
        assertFalse(model.uiState.value!!.isRefreshing)

        model.dismissBanner(page.banner!!)
        idle()
        // After the dismissal the state is still a success, now with the banner removed.
        assertNull(((model.homePageState.d() as SuccessResult).data as HomePage).banner)
    }

    @Test
    fun theCardsCarryTheCustomersFavouriteStateAndAGuestsNone() {
        val lots = listOf("e7", "e8").map {
            AuctionResponse(lotId = it, productId = "p$it", product = Product(erpProductId = it, productId = "p$it", title = it),
                tsExpires = Date(0L), url = "/$it")
        }
        val home = { HammerObjectResponse(HomeItemResponse(topFiveLots = lots, marketingBanner = null, textBanner = null, blocksOrder = listOf("TOP_5_LOTS"))) }
        val user = User("c1", "a@b.nl", "Ann", "Bos", UserStatus.ACTIVE, "0612345678", null)
        // The guest runs first: no favourite state, null for both cards. Then the customer, with
        // only e8 among her favourites, gets false for e7 and true for e8.
        for ((customer, expected) in listOf(null to listOf(null, null), user to listOf(false, true))) {
            val model = viewModel(customer, listOf("e8"), home)
            model.homePageState.observeForever {}
            model.loadHome()
            idle()
            assertEquals(expected, ((model.homePageState.d() as SuccessResult).data as HomePage).topFiveLots.map { it.favorite })
        }
    }

    @Test
    fun aFailedLoadIsAnErrorEvent() {
        // The IOException takes the proxy's failure path, so the load fails as an offline call
        // would.
        val model = viewModel { IOException("offline") }
        model.homePageState.observeForever {}
        model.uiState.observeForever {}
        var errors = 0
        model.errorEvent.observeForever { errors++ }
        model.loadHome()
        idle()

        assertTrue(model.homePageState.d() is ErrorResult)
        // One failed load gives exactly one error event, and refreshing is cleared on failure as
        // it is on success.
        assertEquals(1, errors)
        assertFalse(model.uiState.value!!.isRefreshing)
    }
}
