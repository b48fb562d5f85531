/*
 * Builds a chain that runs from the current user to an order id. The non-null user flow is
 * switched through SwitchSuspendLambda and wrapped with a HomeTransforms step. EmitAuctionDetail
 * mode 0 then maps it against the shared state source. invoke suspends until the first non-null
 * value arrives and returns that value's orderId.
 */
package app.order

import alarm.AppComponentHolder
import app.auction.event.CreatedOrderEvent
import app.category.SwitchableFlow
import app.coroutines.SwitchSuspendLambda
import app.home.HomeTransforms
import app.user.repository.UserRepository
import flow.AuctionFlowSource
import flow.CoroutineUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

class FetchAuctionDetail(private val service: AppComponentHolder, private val state: AuctionFlowSource<Any?>) {

    suspend fun invoke(): String {
        // service.third must be a UserRepository, or the cast throws.
        val userFlow = (service.third as UserRepository).getUserFlow()
        val first1 = CoroutineUtils.transformLatest(
            userFlow.filterNotNull(),
            SwitchSuspendLambda(16, service) as Function3<Any?, Any?, Continuation<Any?>, Any?>
        )
        val transform = HomeTransforms(3, 6, null)
        // FetchAuctionWithErrors emits the direct-buy result into state, so this step depends on
        // that emission to produce anything.
        val transformed = CoroutineUtils.transformLatest(SwitchableFlow(first1, transform), EmitAuctionDetail(0, state) as Function3<Any?, Any?, Continuation<Any?>, Any?>)
        // SuspendLabelDispatcher index 23 (its SettingsSuspendRouter 25) passes non-null values on.
        val labelFlow = transformed.filterNotNull()
        // The cast throws ClassCastException if the first non-null value is not a
        // CreatedOrderEvent.
        val result = CoroutineUtils.first(labelFlow) as CreatedOrderEvent
        return result.orderId
    }
}
