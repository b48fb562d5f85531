package app.auctiondetail.ui

import androidx.navigation.ActionOnlyNavDirections
import com.brasario.models.common.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import navigation.NavigationCommand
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
        // Only the first emitted user is read; an empty flow counts as logged out and opens login.
        val user: User? = viewModel.userManager.repository.userFlow().firstOrNull()
        if (user == null) {
            viewModel.navigator.navigate(
                NavigationCommand(
                    ActionOnlyNavDirections(R.id.action_auction_detail_to_login_graph)
                )
            )
        } else {
            viewModel.analytics.track(DirectBuyClicked)

            // With no loaded auction, the click is still tracked but nothing is navigated to.
            viewModel.auction?.let { auction ->
                val price = requireNotNull(auction.directBuyOffer?.price)
                val image = auction.images.firstOrNull()

                val action = ActionDirectBuy(
                    DirectBuy(
                        auction.auctionId,
                        auction.sellerId,
                        price,
                        image,
                        confirmed,
                        auction.name,
                        auction.plateCode
                    )
                )

                viewModel.navigator.navigate(NavigationCommand(action))
            }
        }
    }
}
