/*
 * Emits the account screen's gamification flag once into a LiveData block, fetching feature
 * settings with true and emitting false when the fetch throws.
 */
package app.account

import androidx.lifecycle.LiveDataScope

/** The account screen's gamification flag, as a LiveData block. */
class AccountTabCoroutine(private val viewModel: AccountViewModel) : suspend (LiveDataScope<Boolean?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean?>) = viewModel.accountTabCoroutine(scope)
}

suspend fun AccountViewModel.accountTabCoroutine(scope: LiveDataScope<Boolean?>) {
    scope.emit(runCatching { featureSettings.fetch(true).gamificationEnabled }.getOrDefault(false))
}
