package app.auctions

import feature.settings.FeatureSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * The list model's feature settings, keeping their gamification flag in
 * [AuctionListViewModel.achievementsEnabled] as each passes, so the achievement filters
 * (AchievementBadgeFilter) read the flag of the settings that the user refresh was made with.
 */
fun AuctionListViewModel.keepAchievementsEnabled(settings: Flow<Any?>): Flow<Any?> =
    settings.onEach { achievementsEnabled = (it as FeatureSettings).gamificationEnabled }
