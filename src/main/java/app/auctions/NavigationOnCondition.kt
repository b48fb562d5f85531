package app.auctions

import kotlinx.coroutines.CoroutineScope
import navigation.MessageResource

class NavigationOnCondition(val viewModel: AuctionListViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        // Navigates only when checkConnection returns true; otherwise nothing happens.
        if (viewModel.sessionStore.checkConnection()) {
            // Raw resource id of the navigation target
            viewModel.navigator.navigate(MessageResource(2131361887))
        }
    }
}
