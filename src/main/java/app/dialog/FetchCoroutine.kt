/*
 * Confirm button job for the language-and-region dialog: it calls analytics.t(), then posts a
 * Submit dialog event, wrapped in ActionWrapper, to the view model's events LiveData.
 */
package app.dialog

import app.observer.ActionWrapper
import com.google.android.gms.internal.measurement.t
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.features.languageregion.presentation.DialogEvent

suspend fun DialogViewModel.fetchCoroutine() {
    analytics.t()
    events.postValue(ActionWrapper(DialogEvent.Submit))
}

/** The confirm button's job: [fetchCoroutine]. */
class ConfirmJob(private val viewModel: DialogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchCoroutine()
}
