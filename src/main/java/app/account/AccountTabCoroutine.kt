package app.account

import androidx.lifecycle.LiveDataScope

suspend fun AccountViewModel.accountTabCoroutine(scope: LiveDataScope<Boolean?>) {
    // Emits one value, the gamification flag from a forced settings fetch.
    scope.emit(featureSettings.fetch(forceRefresh = true).gamificationEnabled)
}
