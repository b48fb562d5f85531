/*
 * Starts a direct buy from the auction detail screen. It reads only the first user value; with
 * none, it opens the login graph, otherwise it tracks a click, builds a DirectBuy from the current
 * auction plus the confirmed flag and navigates with ActionDirectBuy.
 */
package app.auctiondetail.ui

import androidx.navigation.ActionOnlyNavDirections
import com.brasario.models.common.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import com.brasario.models.common.CdnImage
import navigation.ShowMessageEvent as NavigationCommand
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.directbuy.model.DirectBuy
import tracking.DirectBuyClicked

/**
 * Opens the direct buy flow, or the login graph when no user is signed in.
 */
class StartDirectBuyLambda(
    private val viewModel: AuctionDetailViewModel,
    private val confirmed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // firstOrNull gives null both for an empty flow and for a first emitted null, and either
        // case is treated as signed out.
        val user: User? = viewModel.eventBus.repository.getUserFlow().firstOrNull()
        if (user == null) {
            viewModel.navigator.navigate(
                NavigationCommand(
                    ActionOnlyNavDirections(R.id.action_auction_detail_to_login_graph)
                )
            )
        } else {
            viewModel.analytics.trackEvent(DirectBuyClicked)

            // With no current auction nothing is navigated, though the click was already tracked.
            viewModel.currentAuction?.let { auction ->
                val price = requireNotNull(auction.directBuyOptions?.price)
                // Only the first image is passed on; an empty collection gives null.
                val image = auction.imageCollection.firstOrNull() as CdnImage?

                val action = ActionDirectBuy(
                    DirectBuy(
                        auction.lotId,
                        auction.productId,
                        price,
                        image,
                        confirmed,
                        auction.path,
                        auction.surchargeText
                    )
                )

                viewModel.navigator.navigate(NavigationCommand(action))
            }
        }
    }
}
