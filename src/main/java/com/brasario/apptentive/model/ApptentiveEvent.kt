/*
 * Maps each tracked app event to the event name string it reports.
 */
package com.brasario.apptentive.model

enum class ApptentiveEvent(val eventName: String) {
    VIEW_HOME(eventName = "homeViewed"),
    VIEW_AUCTION(eventName = "auctionOpened"),
    PLACE_BID(eventName = "bidPlaced")
}
