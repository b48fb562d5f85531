package scorecard2

import app.observer.ActionWrapper
import app.ui.resource.AppResource
import com.google.android.gms.internal.measurement.u
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import nl.brasario.auctionplatform.R

/** The participation switch turned to [flag]: sent, and the switch's state with its message handed on. */
class ValidateCoroutine(
    private val host: ScorecardViewModel,
    private val flag: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isValid = host.scorecardHelper.u(flag)
        // Valid: emit the flag unchanged with no message. Invalid: emit the negated flag plus the
        // can't-participate error.
        host.errorState.k(ActionWrapper(Pair(
            first = if (isValid) flag else !flag,
            second = if (isValid) null else AppResource(R.string.error_cant_participate),
        )))
    }
}
