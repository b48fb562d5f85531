/*
 * Looks up the achievement definition whose key matches and publishes its actionId as a message on
 * errorState. Unknown keys do nothing. For login-only achievements where x0.w over the session's
 * observed source gives null, the fixed resource is published instead.
 */
package app.auctions

import Zc.x0
import app.events.AchievementDefinition
import app.observer.ActionWrapper
import kotlinx.coroutines.CoroutineScope
import messages.MessageResource

class ShowBadgeMessage(
    private val viewModel: AuctionListViewModel,
    private val key: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val achievement = AchievementDefinition.entries.firstOrNull { it.key == key } ?: return
        if (achievement.requiresLogin && x0.w(viewModel.session.source.observe()) == null) {
            // Raw resource id of the navigation target
            viewModel.errorState.k(ActionWrapper(MessageResource(2131361845)))
            return
        }
        viewModel.errorState.k(ActionWrapper(MessageResource(achievement.actionId)))
    }
}
