/*
 * Maps a detail load result and the current user to a bid-summary state: not logged in, open,
 * closed, or idle when no branch matches. The branches are checked in order, so a logged-in user
 * on an expired lot falls through to the closed check, and a logged-out user gets the
 * not-logged-in state even for a closed lot.
 */
package app.auctiondetail.ui

import app.auction.ui.Result
import app.auction.ui.SuccessResult
import app.ixvivan.ClosedState
import bidstate.IdleState
import app.ixvivan.NotLoggedInState
import app.ixvivan.OpenState
import com.brasario.models.common.user.User
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult

private class BidSummaryJob(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend operator fun invoke(flow: Result, user: User?) =
        when {
            // The highest price in the bid history, or 0 when there are no bids; bids of 40 and 55
            // give 55.
            user == null && flow is SuccessResult -> (flow.data as AuctionDetailResult).auctionDetail.let { detail ->
                NotLoggedInState(
                    detail.bidHistory.maxOfOrNull { bid -> bid.price } ?: 0,
                    detail.expireTime,
                )
            }

            // Open also carries the user's own highest bid, which is null when no bid has their
            // customer id.
            user != null && flow is SuccessResult
                    && !viewModel.timeProvider.isExpired(
                (flow.data as AuctionDetailResult).auctionDetail.expireTime
            ) -> (flow.data as AuctionDetailResult).auctionDetail.let { detail ->
                OpenState(
                    detail.bidHistory.maxOfOrNull { bid -> bid.price } ?: 0,
                    detail.expireTime,
                    detail.bidHistory.filter { bid ->
                        bid.customer.customerId == user.customerId
                    }.maxOfOrNull { bid -> bid.price },
                )
            }

            flow is SuccessResult && flow.data is AuctionDetailResult.Closed ->
                ClosedState((flow.data as AuctionDetailResult.Closed).hasNextLot)

            else -> null
        } ?: IdleState
}
