package newsletter.profile

import functions.BooleanAction
import functions.Callback2
import kotlinx.coroutines.CoroutineScope
import newsletter.NewsletterFrequency
import kotlin.coroutines.Continuation

/**
 * The launched update of one mail subscription: the value the server took goes to onSuccess, a
 * failed update to onError.
 */
class SettingsSyncContinuation(
    private val viewModel: NewsletterViewModel,
    private val type: NewsletterFrequency,
    private val newValue: Boolean,
    private val onError: Callback2,
    private val onSuccess: BooleanAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.host.fetchResult(type, newValue)
        if (result != null) onSuccess.invoke(result) else onError.invoke()
    }
}
