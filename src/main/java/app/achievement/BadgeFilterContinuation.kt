package app.achievement

import com.brasario.models.user.gamification.scorecard.Badge
import kotlinx.coroutines.delay

class BadgeFilterContinuation(
    private val owner: AchievementDialogViewModel,
    private val badges: ArrayList<Badge>
) {
    suspend fun execute() {
        // Waits 500 ms, then filters, so badge flags are read as they stand after the delay.
        delay(500)

        val eventDispatcher = owner.dataSource

        // Only achieved badges that have not been seen yet are sent.
        with(badges.filter { it.achieved && !it.seen }.map { it.id }) {
            // Nothing is sent when no badge qualifies.
            if (isEmpty()) {
                return@with
            } else {
                eventDispatcher.sendBatch(ArrayList(this))
            }
        }
    }
}

/** Tells the server which of the shown badges the user has now seen. */
suspend fun AchievementDialogViewModel.updateBadges(badges: List<Badge>) = BadgeFilterContinuation(this, ArrayList(badges)).execute()
