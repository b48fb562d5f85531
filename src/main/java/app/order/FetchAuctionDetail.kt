package app.order

import alarm.AppComponentHolder
import app.auction.event.CreatedOrderEvent
import app.category.SwitchableFlow
import app.coroutines.SwitchSuspendLambda
import app.home.HomeTransforms
import app.notifications.SuspendLabelDispatcher
import app.user.repository.UserRepository
import flow.AuctionFlowSource
import flow.CoroutineUtils

class FetchAuctionDetail(private val service: AppComponentHolder, private val state: AuctionFlowSource) {

    /**
     * Returns the orderId of the first value from the chained flow; a first value that is not a
     * CreatedOrderEvent fails the cast.
     */
    suspend fun invoke(): String {
        val userFlow = (service.third as UserRepository).getUserFlow()
        val first1 = CoroutineUtils.transformLatest(
            SuspendLabelDispatcher(userFlow, 23),
            SwitchSuspendLambda(null, service, 16)
        )
        val transform = HomeTransforms(3, 6, null)
        val transformed = CoroutineUtils.transformLatest(SwitchableFlow(first1, transform), EmitAuctionDetail(0, state))
        val labelFlow = SuspendLabelDispatcher(transformed, 23)
        val result = CoroutineUtils.first(labelFlow) as CreatedOrderEvent
        return result.orderId
    }
}
