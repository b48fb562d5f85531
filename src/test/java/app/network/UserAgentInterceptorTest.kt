/*
 * Sends one request through UserAgentInterceptor and captures it in the next interceptor to check
 * three headers. They are the client platform, the push channel id kept in settings, and a Cookie
 * built from the locally stored session id. The interceptor gets the repository, the channel
 * associator and a null third value through lambdas, plus AnalyticsIds. Settings live in an
 * in-memory DataStore, and the user service throws on any call.
 */
package app.network

import account.UserStatus
import androidx.datastore.core.DataStore
import app.analytics3.AnalyticsIds
import app.messaging.TaggedHolder
import app.notifications.ChannelAssociator
import app.storage.HammerStorage
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.settings.model.HammerSettings
import nl.brasario.auctionplatform.settings.model.NotificationSettings
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import java.lang.reflect.Proxy

/** Each request carries the app's client headers, its push channel and the signed-in session's cookie. */
@RunWith(RobolectricTestRunner::class)
class UserAgentInterceptorTest {
    /**
     * Keeps settings in memory: updateData applies the transform to the current value, stores the
     * result in the state flow and returns it.
     */
    private class MemoryStore(settings: HammerSettings) : DataStore<HammerSettings> {
        override val data = MutableStateFlow(settings)
        override suspend fun updateData(transform: suspend (HammerSettings) -> HammerSettings) =
            transform(data.value).also { data.value = it }
    }

    @Test
    fun requestsCarryClientChannelAndSession() {
        val context = RuntimeEnvironment.getApplication()
        // Any call to the user service throws, so the expected headers must come from local data
        // alone.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            error("no call expected")
        } as UserApiService
        val local = LocalDataSource(context)
        runBlocking { local.updateSessionId("s-1") }
        val repository = UserRepository(UserServiceWrapper(api), local)
        // Unconfined starts the storage's coroutines at once on the calling thread.
        val storage = HammerStorage(MemoryStore(HammerSettings(notificationSettings = NotificationSettings("ch-9", true))),
            CoroutineScope(Dispatchers.Unconfined))
        val associator = ChannelAssociator(TaggedHolder(0, null), storage)
        val analyticsIds = AnalyticsIds(context)
        // Set by the last interceptor, which sees the request after UserAgentInterceptor has added
        // its headers and answers 200 without any network.
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor({ repository }, { associator }, { null }, analyticsIds))
            .addInterceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body("".toResponseBody()).build()
            }
            .build()
        client.newCall(Request.Builder().url("http://localhost/customer/session").build()).execute()
        val request = seen!!
        assertEquals("android", request.header("x-client-platform"))
        // The expected channel header is ch-9, the id kept in the stored notification settings.
        assertEquals("ch-9", request.header("X-CHANNEL-ID"))
        // The analytics session joins the cookie when Firebase gives one.
        val analyticsSession = runBlocking { analyticsIds.fetchSessionId() }
        // The expected cookie is frontendSessionId=s-1 on its own, or followed by "; session=" and
        // the id when fetchSessionId gives one. listOfNotNull drops the missing part.
        assertEquals(listOfNotNull("frontendSessionId=s-1", analyticsSession?.let { "session=$it" }).joinToString("; "), request.header("Cookie"))
    }
}
