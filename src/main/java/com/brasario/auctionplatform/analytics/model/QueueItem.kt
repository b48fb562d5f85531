/*
 * Wraps either a TrackingEvent or a ScreenEvent as one sealed type, so a when over items covers
 * both cases.
 */
package com.brasario.auctionplatform.analytics.model

import app.analytics.ScreenEvent
import app.analytics.TrackingEvent

internal sealed class QueueItem {

    internal data class Event(
        val event: TrackingEvent,
    ) : QueueItem()

    internal data class ScreenView(
        val view: ScreenEvent
    ) : QueueItem()
}
