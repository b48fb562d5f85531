/*
 * Tests FavoriteToggler, which adds or removes a lot in a FavoritesStore for the current user,
 * tracks each change and maps refusals to results. The APIs are Proxy instances answered by method
 * name: the user API always logs in, and the favourites API either takes changes or refuses them
 * with a 400 response that carries a chosen error code. A logged-out add returns
 * EmailCheckContinuation and leaves the store untouched. A logged-in add or remove updates the
 * store's set and returns Idle.INSTANCE. A refusal gives EmailSuccessResult for an add past the
 * limit and an ErrorResult otherwise, and is neither kept nor tracked.
 */
package app.favorites

import androidx.test.core.app.ApplicationProvider
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.auction.mapper.LotSummaryMapper
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponse
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import crash.CrashReporter
import fetch.FavoritesState
import fetch.FavoritesStore
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.LoginFlow
import nl.brasario.auctionplatform.features.favorites.FavoritesApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import user.data.LocalDataSource
import user.data.UserServiceWrapper

@RunWith(RobolectricTestRunner::class)
class FavoriteTogglerTest {
    /**
     * Names of the tracked events in order, filled by the Tracker proxy.
     */
    private val tracked = mutableListOf<String>()
    /**
     * The summary's erp id is e1, the id the store should hold after an add.
     */
    private val auction = LotSummaryMapper.toSummary(
        AuctionResponse(lotId = "l1", productId = "p1", product = Product(erpProductId = "e1", productId = "p1", title = "Bike"), tsExpires = Date(0L), url = "/bike"),
        false, false, 3,
    )

    /**
     * Answers every call with answer applied to the method name and ignores the arguments.
     */
    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun users(): UserRepository {
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        // Every user API call returns the same login response, so login succeeds with session s1.
        val api = api<UserApiService> { HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN)) }
        return UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
    }

    /** The favourites API keeps "e0" and takes every change, or refuses changes with [refusal]'s error code. */
    private fun store(refusal: String? = null) = FavoritesStore(api { name ->
        when {
            name == "getFavoriteErpIds" -> HammerObjectResponse(listOf("e0"))
            // The error body carries the description "Not now" and the refusal code, and the
            // ErrorResult assertions read both.
            refusal != null -> throw HttpException(Response.error<Any>(400, """{"errors":[{"code":"$refusal","description":"Not now","context":null}]}""".toResponseBody("application/json".toMediaType())))
            else -> HammerResponse()
        }
    })

    /**
     * Each trackEvent call records its event's name, and every Tracker method returns null.
     */
    private fun toggler(store: FavoritesStore, users: UserRepository) = FavoriteToggler(
        store,
        Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, method, args ->
            if (method.name == "trackEvent") tracked += (args[0] as TrackingEvent).name
            null
        } as Tracker,
        CrashReporter(),
        B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null),
        users,
    )

    @Test
    fun aFavouriteIsKeptOnlyForALoggedInUserAndEachChangeIsTracked() = runBlocking {
        val store = store()
        val users = users()
        // Before login the add asks for an email check and leaves favorites null, meaning nothing
        // has been loaded or changed.
        assertSame(EmailCheckContinuation, toggler(store, users).addFavorite(auction))
        assertNull(store.favorites.value)

        users.login("ann@example.org", "secret", null)
        assertSame(Idle.INSTANCE, toggler(store, users).addFavorite(auction))
        // After login the same add goes through and the store holds e1.
        assertEquals(setOf("e1"), store.favorites.value)
        assertSame(Idle.INSTANCE, toggler(store, users).removeFavorite(auction))
        assertEquals(emptySet<String>(), store.favorites.value)
        // Both successful changes were tracked, in order.
        assertEquals(listOf("add_to_favorite", "remove_from_favorite"), tracked)

        // A reload takes the server's favourites; a logged-out user sees none.
        assertEquals(setOf("e0"), FavoritesState(true, store, true).flow.first())
        assertEquals(emptySet<String>(), FavoritesState(false, store, true).flow.first())
        // After the reload, resolveFavorite reports e0 as a favourite.
        assertEquals(true, store.resolveFavorite("e0"))
    }

    @Test
    fun onlyAnAddPastTheLimitHasItsOwnResultOtherRefusalsCarryTheServersError() = runBlocking {
        val users = users().apply { login("ann@example.org", "secret", null) }
        // A limit refusal on an add maps to EmailSuccessResult, not to an error.
        assertSame(EmailSuccessResult, toggler(store("ErrorFavoritesLimitReached"), users).addFavorite(auction))
        // Any other code becomes ErrorResult with the server's description and that code.
        assertEquals(ErrorResult("Not now", "Other"), toggler(store("Other"), users).addFavorite(auction))
        // On a remove, even the limit code becomes an ordinary ErrorResult.
        assertEquals(ErrorResult("Not now", "ErrorFavoritesLimitReached"), toggler(store("ErrorFavoritesLimitReached"), users).removeFavorite(auction))
        // A refused change is neither kept nor tracked.
        assertEquals(emptyList<String>(), tracked)
    }
}
