package app.orders2

import app.observer.ActionWrapper
import app.lotdetail.load

suspend fun LiveDataLoader(spoofId: OrdersViewModel, str: String) {
    // Failures from load propagate to the caller; nothing is posted then.
    spoofId.detailsRequest.k(ActionWrapper(spoofId.repository.load(str)))
}
