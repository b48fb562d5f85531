package registration.remote

import app.settings.PhoneExtensionResolver
import app.user.repository.UserRepository
import nl.brasario.auctionplatform.features.main.model.api.TrackSelligentRequest

/**
 * The current user's repository as the injection graph hands it to the view models (kind tells
 * which of the graph's uses this is); its callers read the user through it.
 */
class CurrentUserUseCase(@JvmField val repository: UserRepository, @JvmField val kind: Int) {
    /** The same repository, under the name some callers read. */
    val source: UserRepository get() = repository

    /** The current user as it changes (null when logged out). */
    fun getUser() = repository.getUserFlow()

    /** The current user as it changes, as the start-up task reads it. */
    val flow get() = getUser()

    /** The current user as it changes, as the lot view model calls the use case. */
    operator fun invoke() = getUser()

    /** The graph's main source (PhoneExtensionResolver kind 3), which the graph sets; none when unset. */
    @JvmField var mainSource: PhoneExtensionResolver? = null

    /** Tells the server that the app was opened from a Selligent message of this id (a deeplink's selligentId). */
    suspend fun trackSelligent2(id: String) {
        mainSource?.mainApi?.trackSelligent(TrackSelligentRequest(id))
    }
}
