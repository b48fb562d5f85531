package jalvirio

import analytics.events.ClickJalviRioEvent
import app.analytics.Tracker
import app.home3.JalviRioViewModel

/**
 * A tap on an in-your-area result: the click event, labelled with the product id, goes to the
 * view model's tracker (its preferences' source).
 */
suspend fun favoriteProductHandler(viewModel: JalviRioViewModel, productId: String) {
    (viewModel.preferences.source as Tracker).trackEvent(ClickJalviRioEvent(productId))
}
