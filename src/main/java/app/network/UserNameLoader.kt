package app.network

import analytics.events.ForceLogoutEvent
import flow.CoroutineUtils

/**
 * Tracks a [ForceLogoutEvent] for the current user and logs the user out.
 */
suspend fun ForceLogoutHandler.forceLogout() {
    val user = CoroutineUtils.first(userRepositoryLazy.value.userFlow())
    // With no current user, the event carries an empty id.
    analytics.track(ForceLogoutEvent(user?.id ?: ""))
    userRepositoryLazy.value.logout()
}
