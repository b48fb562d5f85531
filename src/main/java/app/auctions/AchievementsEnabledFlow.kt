package app.auctions

import androidx.lifecycle.asLiveData
import app.callbacks.UserRepository
import app.mappers.StateMapper
import app.spinwheel2.ConsentSource
import feature.settings.FeatureSettings
import flow.DelayFlow
import flowinternal.AuctionDetailFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * The list model's feature settings, keeping their gamification flag in
 * [AuctionListViewModel.achievementsEnabled] as each passes, so the achievement filters
 * (AchievementBadgeFilter) read the flag of the settings that the user refresh was made with.
 */
fun AuctionListViewModel.keepAchievementsEnabled(settings: Flow<Any?>): Flow<Any?> =
    settings.onEach { achievementsEnabled = (it as FeatureSettings).gamificationEnabled }

/**
 * The signed-in user's achievements, told in the user's gamification room (UserRefreshCoroutine over
 * the socket's update task), as the main screen shows them: [mode] 0 the badges, as the badge
 * dialog's events (StateMapper 5); 1 the enabled ones, as the reward's score gains (StateMapper 6).
 */
@Suppress("UNCHECKED_CAST")
fun AuctionListViewModel.gainedAchievements(socket: UserRepository?, settings: ConsentSource?, mode: Int) = flow<Any?> {
    val users = useCase.repository.getUserFlow().filterNotNull()
        .combine(keepAchievementsEnabled(DelayFlow(2, BooleanFlowCollector(settings!!, null)))) { user, feature ->
            user to (feature as FeatureSettings).gamificationEnabled
        }
    val updates = AuctionDetailFlow(users.transformLatest { UserRefreshCoroutine(socket!!).invoke(this, it) })
    (ModeFlow(updates, this@gainedAchievements, mode) as Flow<Any?>).collect(StateMapper(this, 5 + mode))
}.asLiveData()
