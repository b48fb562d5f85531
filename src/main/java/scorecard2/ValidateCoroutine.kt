package scorecard2

import app.observer.ActionWrapper
import app.ui.resource.AppResource
import com.google.android.gms.internal.measurement.u
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R

private class ValidateCoroutine(
    private val host: ScorecardViewModel,
    private val flag: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isValid = host.scorecardHelper.u(flag)
        // Valid: emit the flag unchanged with no message. Invalid: emit the negated flag plus the
        // can't-participate error.
        host.errorState.k(ActionWrapper(Pair(
            first = if (isValid) flag else !flag,
            second = if (isValid) null else AppResource(R.string.error_cant_participate),
        )))
    }
}

/** Runs the validation in the view model's scope (the scorecard switch's toggle, ScorecardLambda's last kind). */
fun launchValidate(host: ScorecardViewModel, flag: Boolean) {
    host.viewModelScope.launch { ValidateCoroutine(host, flag).invoke(this) }
}
