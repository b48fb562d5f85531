/*
 * Wraps the view model's loadAccountCoroutine as a LiveData block; its single emission is whatever
 * analytics.k() returns, with no error handling around the call.
 */
package app.account

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.internal.measurement.k

/** The account screen's dynamic content, as a LiveData block. */
class LoadAccountCoroutine(private val viewModel: AccountViewModel) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = viewModel.loadAccountCoroutine(scope)
}

suspend fun AccountViewModel.loadAccountCoroutine(scope: LiveDataScope<Any?>) {
    scope.emit(analytics.k())
}
