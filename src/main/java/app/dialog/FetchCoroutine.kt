package app.dialog

import app.observer.ActionWrapper
import nl.brasario.auctionplatform.features.languageregion.presentation.DialogEvent

suspend fun DialogViewModel.fetchCoroutine() {
    analytics.t()
    // postValue works off the main thread; the event follows the analytics call.
    events.postValue(ActionWrapper(DialogEvent.Submit))
}
