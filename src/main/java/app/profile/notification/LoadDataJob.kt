/*
 * A coroutine body that submits a request through the view model's preferences and reports the
 * outcome through one of two callbacks.
 */
package app.profile.notification

import push.EndpointId as RequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadDataJob(
    private val viewModel: NotificationViewModel,
    private val request: RequestBody,
    private val force: Boolean,
    private val onFailure: () -> Any?,
    private val onSuccess: (Boolean) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null result is passed to onSuccess; a null result calls onFailure instead.
        viewModel.preferences.submitRequest(request, force)?.let(onSuccess::invoke) ?: onFailure.invoke()
    }
}
