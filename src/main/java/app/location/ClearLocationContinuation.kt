/*
 * Pushes the given query into the view model's debounce flow.
 */
package app.location

internal suspend inline fun LocationViewModel.clearLocation(query: String) {
    debounceFlow.emit(query)

}
