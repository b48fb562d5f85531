/*
 * Builds a TrackBidBlock from the builder's context, intent and destinations plus the current time
 * in milliseconds, and passes it to g_2.c.
 */
package app.platform

import app.navigation.DeepLinkBuilder
import com.urbanairship.UALog
import m2.g_2

internal class TrackBidJob(private val input: DeepLinkBuilder) {
    suspend fun run() {
        try {
            val billingAddress = input.context
            val sku = input.intent
            val currentTimeMillis = System.currentTimeMillis()
            val source = input.destinations
            g_2.c(source.database, TrackBidBlock(source, billingAddress, sku, currentTimeMillis))
        } catch (e: Exception) {
            // Exceptions are logged, not rethrown.
            UALog.e(e, EmailErrorResult)
        }
    }
}
