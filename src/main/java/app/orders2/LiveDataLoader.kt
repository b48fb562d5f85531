package app.orders2

import app.observer.ActionWrapper
import app.lotdetail.load
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the order's payment link (the lot helper's load) and posts the result as the details request. */
class LiveDataLoader(
    private val spoofId: OrdersViewModel,
    private val str: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures from load propagate to the caller; nothing is posted then.
        spoofId.detailsRequest.k(ActionWrapper(spoofId.repository.load(str)))
    }
}
