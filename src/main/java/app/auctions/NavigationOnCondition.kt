package app.auctions

import kotlinx.coroutines.CoroutineScope
import navigation.MessageResource

/** The check for a required update that the main screen runs each time it shows again (its view model's onResume). */
class NavigationOnCondition(val viewModel: AuctionListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Navigates only when checkConnection returns true; otherwise nothing happens.
        if (viewModel.sessionStore.checkConnection()) {
            // The forced-update screen (action_global_forced_update)
            viewModel.navigator.navigate(MessageResource(2131361887))
        }
    }
}
