/*
 * Sends one request through UnauthorizedInterceptor, in front of an interceptor that answers with
 * a chosen code. The repository's remote service throws IOException on every call, and its local
 * data source runs on Robolectric. After signing in with session s-1 and customer c-7, a 401
 * clears the stored session and the user flow and tracks one ForceLogoutEvent for c-7. A 403 keeps
 * the session and tracks nothing, and in both cases the caller still sees the server's code.
 */
package app.network

import account.UserStatus
import analytics.events.ForceLogoutEvent
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import java.io.IOException
import java.lang.reflect.Proxy

/** A 401 from the server ends the local session (a forced logout, tracked); other answers leave it. */
@RunWith(RobolectricTestRunner::class)
class UnauthorizedInterceptorTest {
    /**
     * Filled by trackEvent; each test gets a fresh list because JUnit makes a new instance per
     * method.
     */
    private val events = mutableListOf<TrackingEvent>()
    private val tracker = object : Tracker {
        override fun getVendorName() = "test"
        override fun initialize() {}
        override fun release() {}
        override fun setGlobalData(map: Map<String, Any>) {}
        override fun setSessionData(map: Map<String, Any>) {}
        override fun trackEvent(trackingEvent: TrackingEvent) { events += trackingEvent }
        override fun trackScreen(trackingEvent: ScreenEvent) {}
    }
    // The server can't be reached: the remote logout fails and the local session is cleared anyway.
    private val offline = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
        throw IOException("offline")
    } as UserApiService
    private val local = LocalDataSource(RuntimeEnvironment.getApplication())
    private val repository = UserRepository(UserServiceWrapper(offline), local)

    /**
     * The repository is handed over as a function returning it. Only the status code is returned,
     * and the body is empty.
     */
    private fun answer(code: Int): Int {
        val client = OkHttpClient.Builder()
            .addInterceptor(UnauthorizedInterceptor({ repository }, tracker))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body("".toResponseBody()).build()
            }
            .build()
        return client.newCall(Request.Builder().url("http://localhost/customer/session").build()).execute().code
    }

    /**
     * Writes the session id and user straight into the local data source, without the remote
     * service, which would throw. The user's status is the first value of UserStatus.
     */
    private fun signIn() = runBlocking {
        local.updateSessionId("s-1")
        local.updateUser(User("c-7", "a@b.nl", "Ann", "Bos", UserStatus.values().first(), "0612345678", null))
    }

    @Test
    fun unauthorizedAnswerLogsTheUserOut() {
        signIn()
        assertEquals(401, answer(401))
        runBlocking {
            // After the 401, both the stored session and the repository's user flow read null.
            assertNull(local.loadSession())
            assertNull(repository.getUserFlow().first())
        }
        // The event carries c-7, the customer id of the user stored by signIn.
        assertEquals(listOf(ForceLogoutEvent("c-7")), events)
    }

    @Test
    fun otherAnswersKeepTheSession() {
        signIn()
        // Even though 403 also refuses the request, the session id is still stored afterwards.
        assertEquals(403, answer(403))
        runBlocking { assertEquals("s-1", local.loadSession()) }
        assertTrue(events.isEmpty())
    }
}
