package nl.brasario.auctionplatform.features.auctiondetail.model

import app.auction.mapper.AuctionDetail
import app.auction.customer.Customer
import com.brasario.models.common.user.User
import flow.ClosingState

/**
 * Every subtype overrides auctionDetail, so the shared property always returns the subtype's own
 * value.
 */
sealed class AuctionDetailResult(open val auctionDetail: AuctionDetail) {

    /**
     * This indicates that the auction is currently open
     * @property auctionDetail The current up-to-date [AuctionDetail] model of this auction
     */
    data class Open(override val auctionDetail: AuctionDetail) : AuctionDetailResult(auctionDetail)

    /**
     * This indicates that the connection state changed; [isReconnecting] tells whether a reconnect is in progress
     */
    data class ConnectionChanged(override val auctionDetail: AuctionDetail, val isReconnecting: Boolean) : AuctionDetailResult(auctionDetail)

    /**
     * This indicates that the auction is currently closing
     * @param auctionDetail The current up-to-date [AuctionDetail] model of this auction
     */
    data class Closing(override val auctionDetail: AuctionDetail) : AuctionDetailResult(auctionDetail)

    /**
     * This indicates that the auction has been closed
     * @param auctionDetail The current up-to-date [AuctionDetail] model of this auction
     */
    data class Closed(
        override val auctionDetail: AuctionDetail,
        val customer: Customer?,
        internal val currentUser: User?,
        val hasNextLot: Boolean,
        val orderId: String? = null,
        private val laughingSecondEligible: Boolean = false,
        val laughingSecondPrice: Int? = null
    ) : AuctionDetailResult(auctionDetail) {

        /**
         * False without a current user; otherwise true only when that user's customerId appears in
         * the bid history.
         */
        val didPlaceBid get() = currentUser != null && auctionDetail.bidHistory.any { it.customer.customerId == currentUser.customerId }
        /**
         * Always false when currentUser is null.
         */
        val didWinAuction get() = currentUser != null && currentUser.customerId == customer?.customerId

        /**
         * True whenever a price is set, even if laughingSecondEligible is false.
         */
        val laughingSecond get() = laughingSecondPrice != null
        /**
         * Requires both the per-result flag and the auction's own allowLaughingSecond.
         */
        val laughingSecondAvailable get() = laughingSecondEligible && auctionDetail.allowLaughingSecond

        /**
         * If the user has won the auction but the order ID is not available yet
         */
        val orderIdPending get() = orderId == null && didWinAuction

    }

    /**
     * This indicates that the auction ended at the given [price] and can be closed through [closingState]
     */
    data class LaughingSecond(
        override val auctionDetail: AuctionDetail,
        val price: Int,
        private val closingState: ClosingState,
        val hasNextLot: Boolean
    ) : AuctionDetailResult(auctionDetail) {

        /**
         * The Closed result carries no customer or user, so didPlaceBid, didWinAuction and
         * orderIdPending are all false for it.
         */
        fun closeAuction() = closingState.update(
            Closed(
                auctionDetail = auctionDetail,
                customer = null,
                currentUser = null,
                hasNextLot = hasNextLot,
                laughingSecondEligible = true,
                laughingSecondPrice = price
            )
        )

    }

}

/**
 * Keeps the subtype and its other fields. The when is exhaustive, so a new subtype needs its own
 * branch here.
 */
fun AuctionDetailResult.copy(auctionDetail: AuctionDetail): AuctionDetailResult = when (this) {
    is AuctionDetailResult.Open -> this.copy(auctionDetail = auctionDetail)
    is AuctionDetailResult.ConnectionChanged -> this.copy(auctionDetail = auctionDetail)
    is AuctionDetailResult.Closing -> this.copy(auctionDetail = auctionDetail)
    is AuctionDetailResult.Closed -> this.copy(auctionDetail = auctionDetail)
    is AuctionDetailResult.LaughingSecond -> this.copy(auctionDetail = auctionDetail)
}
