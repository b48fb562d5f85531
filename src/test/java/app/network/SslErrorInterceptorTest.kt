/*
 * Puts SslErrorInterceptor in front of an interceptor that throws a given IOException. It checks
 * that the exception still reaches the caller and whether ScopedState's state flow emits. A
 * handshake failure makes the flow emit Unit within one second, while a plain IOException gives no
 * emission within 300 ms.
 */
package app.network

import app.state.ScopedState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

/** A failed TLS handshake is told to the listener and still fails the call; other errors are not told. */
class SslErrorInterceptorTest {

    /**
     * runCatching turns the exception that execute throws into the result, which is null if the
     * call returns normally.
     */
    private fun call(state: ScopedState, error: IOException): Throwable? {
        val client = OkHttpClient.Builder()
            .addInterceptor(SslErrorInterceptor(state))
            .addInterceptor { throw error }
            .build()
        return runCatching { client.newCall(Request.Builder().url("http://localhost/x").build()).execute() }
            .exceptionOrNull()
    }

    @Test
    fun handshakeFailureIsReportedAndRethrown() = runBlocking {
        val state = ScopedState(this)
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting before the blocking call below reports.
        val reported = async(start = CoroutineStart.UNDISPATCHED) { state.state.first() }
        val thrown = call(state, SSLHandshakeException("bad certificate"))
        assertTrue(thrown is SSLHandshakeException)
        assertEquals(Unit, withTimeout(1000) { reported.await() })
    }

    @Test
    fun otherFailuresAreOnlyRethrown() = runBlocking {
        val state = ScopedState(this)
        val reported = async(start = CoroutineStart.UNDISPATCHED) { state.state.first() }
        val thrown = call(state, IOException("offline"))
        assertEquals("offline", thrown?.message)
        // No emission within 300 ms counts as none. The collector is then cancelled, because
        // runBlocking waits for its child coroutines before returning.
        assertNull(withTimeoutOrNull(300) { reported.await() })
        reported.cancel()
    }
}
