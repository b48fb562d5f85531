/*
 * Assembles every header for an outgoing request: the user agent (non-ASCII allowed), fixed
 * platform, version and JSON content-type values, an optional channel id from notification
 * storage, and one Cookie built from up to three optional ids. headers() then replaces any headers
 * the builder already held.
 */
package app.network

import app.notifications.ChannelAssociator
import app.user.repository.UserRepository
import okhttp3.Headers
import okhttp3.Request

suspend fun UserAgentInterceptor.injectSessionCookie(userAgent: String, builder: Request.Builder) {
    val requestHeaders = Headers.Builder()
        .addUnsafeNonAscii(
            "User-Agent",
            userAgent,
        )
        .add("x-client-platform", "android")
        .add("x-client-version", "5052")
        .add("Content-Type", "application/json")

    // Retrieve the "X-CHANNEL-ID" header
    (notificationLazy.value as ChannelAssociator).storage.read().channelId?.let {
        requestHeaders.add("X-CHANNEL-ID", it)
    }

    // Backend session cookie and optional identifiers
    val sessionCookie = listOf(
        (userLazy.value as UserRepository).localDataSource.loadSession()?.let { "frontendSessionId=$it" },
        androidUuidProvider.get()?.let { "_ga=$it" },
        firebaseManager.fetchSessionId()?.let { "session=$it" },
    ).filterNotNull()
        .joinToString("; ") { it }

    // Null ids are dropped first, so a session "abc" plus device id "d1" gives
    // "frontendSessionId=abc; _ga=d1"; with all three null the string is empty and no Cookie
    // header is sent.
    if (sessionCookie.isNotEmpty()) {
        requestHeaders.add("Cookie", sessionCookie)
    }

    // Inject the request headers
    builder.headers(
        requestHeaders.build(),
    )
}
