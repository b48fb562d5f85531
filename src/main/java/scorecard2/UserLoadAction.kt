/*
 * Loads the signed-in user and their entry and passes each step to the host's scorecardState:
 * Loading, then ErrorResult or a SuccessResult that pairs the user with the entry.
 */
package scorecard2

import app.auction.ui.ErrorResult
import app.auction.ui.Loading
import app.auction.ui.SuccessResult
import app.home.HomeError
import app.home.HomeSuccess
import app.user.UserWithEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

private class UserLoadAction(
    private val host: ScorecardViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Takes only the first user value. With none, an ErrorResult is sent and the error is
        // reported, and Loading is never sent.
        val loadedUser = host.appConfig.userStore.userFlow().firstOrNull() ?: run {
            val e = IllegalAccessException("User was null")
            host.scorecardState.k(ErrorResult(e))
            host.crashReporter().report(e)
            return
        }
        host.scorecardState.k(Loading)

        when (val result = host.userRepository.loadEntry()) {
            is HomeError -> {
                host.scorecardState.k(ErrorResult(result.error))
            }
            is HomeSuccess -> {
                host.scorecardState.k(SuccessResult(
                    UserWithEntry(loadedUser, result.value),
                ))
            }
        }
    }
}
