/*
 * Implements a two-argument suspend lambda with two bodies, chosen by which public constructor
 * built it. Variant 0 serves as a transformLatest body. For each user it observes the socket for
 * the single stored auction id, passes that through stages sharing the counter, scopes it to the
 * user and emits everything. Variant 1 maps a MapAuction with the stored transform unless the
 * screen state is disabled.
 */
package app.auction.state

import Zc.x0
import callbacks.CounterCallback
import com.brasario.models.auction.map.MapAuction
import com.brasario.models.common.user.User
import filters.UserScopedFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mapstate.MapScreenState
import transforms.FlowStage
import java.util.concurrent.atomic.AtomicInteger

// One class for two flow bodies; variant picks the body to run.
internal class MapAuctionLoader private constructor(
    private val variant: Int,
    private val owner: AuctionResultResolver?,
    private val auctionId: String?,
    private val counter: AtomicInteger?,
    private val transform: (suspend (MapAuction) -> MapAuction?)?,
    private val onSkipped: ((MapAuction) -> Unit)?,
    private val auction: MapAuction?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Fields a variant does not use stay null; each body force-unwraps only the fields its own
     * constructor set.
     */
    constructor(owner: AuctionResultResolver, auctionId: String, counter: AtomicInteger) :
        this(0, owner, auctionId, counter, null, null, null)

    constructor(
        transform: suspend (MapAuction) -> MapAuction?,
        onSkipped: (MapAuction) -> Unit,
        auction: MapAuction
    ) : this(1, null, null, null, transform, onSkipped, auction)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // The user may be null and is handed to UserScopedFlow unchanged.
                val user = second as User?
                val auctions = owner!!.socket.observe(
                    android.support.v4.media.session.a_2.Q(auctionId as String) as Collection<String>
                )
                // The same counter instance feeds both CounterAction here and CounterCallback
                // below.
                val counted = Zc.A_2(FlowStage(auctions, 9), CounterAction(counter!!), 3)
                collector.emitAll(x0.E(UserScopedFlow(counted, 14, user), CounterCallback(counter, 19)))
                return Unit
            }

            else -> {
                val state = first as MapScreenState
                val mapAuction = second as MapAuction
                // A disabled state hands the stored auction to the callback instead of mapping.
                if (!state.enabled) {
                    onSkipped!!.invoke(auction!!)
                    return null
                }
                // The caller gets whatever transform returns, which may itself be null.
                return transform!!.invoke(mapAuction)
            }
        }
    }
}
