package app.viewmodel3

import androidx.lifecycle.liveData
import app.auction.ui.BaseViewModel
import com.brasario.models.user.gamification.scorecard.Badge
import kotlinx.coroutines.CancellationException
import nl.brasario.auctionplatform.features.gamification.badges.BadgesApiService

/** The user's badges, loaded once when the screen asks for them (none when they can't be loaded). */
class BadgesViewModel(private val badgesApiService: BadgesApiService) : BaseViewModel() {
    val badges = liveData {
        emit(
            try {
                badgesApiService.getBadges().data.orEmpty().map {
                    Badge(it.id, it.name, it.description, it.animation, it.points, it.seen, it.achieved)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                emptyList()
            },
        )
    }
}
