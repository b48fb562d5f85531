/*
 * Forwards achievement events to the next collector only while the view model's
 * achievementsEnabled is set; kind 0 also requires type "badge", any other kind requires the
 * event's settings.enabled.
 */
package app.auctions

import kotlinx.coroutines.flow.FlowCollector
import nl.brasario.auctionplatform.socket.api.AchievementGained

class AchievementBadgeFilter(
    private val next: FlowCollector<AchievementGained>,
    private val viewModel: AuctionListViewModel,
    private val kind: Int,
) : FlowCollector<AchievementGained> {
    override suspend fun emit(value: AchievementGained) {
        if (kind == 0) {
            if (value.achievement.type == "badge" && viewModel.achievementsEnabled) next.emit(value)
        } else {
            if (value.settings.enabled && viewModel.achievementsEnabled) next.emit(value)
        }
    }
}
