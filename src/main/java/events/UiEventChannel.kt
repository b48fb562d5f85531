package events

import app.user.repository.UserRepository
import kotlinx.coroutines.flow.first

/**
 * The channel of one-off screen events that the injection graph hands to the view models (the forced update's,
 * consent details', customer service's); they hold it and read nothing of it yet. The phone verification screen
 * reads the logged-in customer's stored phone number through it ([loadPhoneNumber]).
 */
class UiEventChannel @JvmOverloads constructor(private val repository: UserRepository? = null) {
    suspend fun loadPhoneNumber(): String =
        checkNotNull(repository?.getUserFlow()?.first()?.phoneNumber) { "User phone number is not found" }
}
