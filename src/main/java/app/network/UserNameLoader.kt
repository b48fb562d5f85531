package app.network

import analytics.events.ForceLogoutEvent
import app.user.repository.UserRepository
import com.brasario.models.common.user.User
import flow.CoroutineUtils

/**
 * Tracks a [ForceLogoutEvent] for the current user and logs the user out.
 */
suspend fun UnauthorizedInterceptor.forceLogout() {
    val userRepository = userLazy.value as UserRepository
    val user = CoroutineUtils.first(userRepository.getUserFlow()) as User?
    // With no current user, the event carries an empty id.
    analytics.trackEvent(ForceLogoutEvent(user?.customerId ?: ""))
    userRepository.logout()
}
