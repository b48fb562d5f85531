package tracking

import app.analytics.TrackingEvent

/** The direct-buy button of an auction's detail page was tapped. */
object DirectBuyClicked : TrackingEvent {
    override fun getData(): Map<String, Any> = mapOf(
        "event_category" to "DirectBuy",
        "event_action" to "DirectBuyClicked",
    )

    override fun getName(): String = "app"
}
