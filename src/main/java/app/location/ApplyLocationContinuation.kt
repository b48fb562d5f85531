/*
 * Passes the chosen autocomplete item to the view model's analytics tracker.
 */
package app.location

import autocomplete.AutoCompleteItem

internal suspend inline fun LocationViewModel.applyLocation(request: AutoCompleteItem) {
    analytics.track(request)
}
