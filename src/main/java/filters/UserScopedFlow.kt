package filters

import app.auction.event.AuctionClosedEvent
import com.brasario.models.common.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** A flow scoped to a user, by kind: 14 keeps the closing events of lots the user won. */
class UserScopedFlow(source: Flow<Any?>, kind: Int, user: User?) : Flow<Any?> by when (kind) {
    14 -> source.filter { user != null && (it as AuctionClosedEvent).customer?.customerId == user.customerId }
    else -> throw UnsupportedOperationException("UserScopedFlow kind $kind")
}
