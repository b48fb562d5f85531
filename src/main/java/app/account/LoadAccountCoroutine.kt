package app.account

import androidx.lifecycle.LiveDataScope

suspend fun AccountViewModel.loadAccountCoroutine(scope: LiveDataScope<Any?>) {
    // Emits a single value into the LiveData, then completes.
    scope.emit(analytics.k())
}
