/*
 * Builds a session URL from the context's account and profile names and the session id, logs it,
 * then hands it to the context's loader.
 */
package app.prefetch

import java.util.Locale

/**
 * Registers Tag Management sessions with tiqcdn.com.
 */
class TagSessionRegistrar(private val holder: TagSessionHolder,
                          private val sessionId: Long) {

    /**
     * Registers a new tiqcdn.com session.
     */
    suspend fun register() {
        with (holder.context) {
            // Locale.ROOT keeps the formatting independent of the device locale; sessionId fills
            // both the last path segment and the cb value.
            val url = String.format(Locale.ROOT,
                "https://tags.tiqcdn.com/utag/tiqapp/utag.v.js?a=%s/%s/%s&cb=%s",
                config.accountName,
                config.profileName,
                sessionId,
                sessionId)

            TagLogger.log("Tealium-TagManagementDispatcher-1.2.1", "Registering new Tag Management session - $url")
            loader.load(url)
        }
    }
}
