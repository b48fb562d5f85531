/*
 * Implements a suspend flow-transform body whose behaviour is picked by variant. Variants 0 and 1
 * take an auction id and build a flow on top of the user repository's user flow. They use
 * transformLatest, so each new user value cancels the previous inner flow. Variant 0 nests another
 * instance with variant 2 as that inner body. Any other variant observes bidding data for the User
 * it receives.
 */
package app.auction.state

import app.freshchat.FlowWithMode
import app.notifications.SuspendLabelDispatcher
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import transforms.FlowStage
import java.util.concurrent.atomic.AtomicInteger

// One class for three flow bodies; variant picks the body to run.
internal class DetailLoadContinuation(
    private val owner: AuctionResultResolver,
    private val variant: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The completion argument is accepted and dropped; the instance is built only from owner and
     * variant.
     */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Any?, owner: AuctionResultResolver, variant: Int) : this(owner, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                val auctionId = value as String
                val detailFlow = SuspendLabelDispatcher(owner.userRepository.getUserFlow(), 23)
                    .transformLatest(DetailLoadContinuation(owner, 2))
                collector.emitAll(Zc.H_2(FlowStage(FlowWithMode(detailFlow, auctionId, 2), 10)))
            }

            1 -> {
                val auctionId = value as String
                // A fresh counter per invocation, shared by the MapAuctionLoader stages for this
                // auction id only.
                val count = AtomicInteger(0)
                val loadFlow = SuspendLabelDispatcher(owner.userRepository.getUserFlow(), 23)
                    .transformLatest(
                        MapAuctionLoader(owner, auctionId, count) as suspend FlowCollector<Any?>.(Any?) -> Unit
                    )
                collector.emitAll(Zc.A_2(DetailFlowAction(), SuspendLabelDispatcher(loadFlow, 23)))
            }

            else -> collector.emitAll(owner.biddingRepository.observe(value as User))
        }
    }
}
