package app.profile.notification

import push.EndpointId as RequestBody

internal class LoadDataJob(
    private val viewModel: NotificationViewModel,
    private val request: RequestBody,
    private val force: Boolean,
    private val onFailure: () -> Unit,
    private val onSuccess: (Boolean) -> Unit
) {
    suspend fun run() {
        // A null result calls onFailure; otherwise onSuccess receives the returned Boolean.
        viewModel.preferences.submitRequest(request, force)?.let(onSuccess::invoke) ?: onFailure.invoke()
    }
}
