package registration.remote

/** Outcome of a registration ([RegistrationRemote.register]). */
sealed interface RegisterUserResult

/** The account was made and its session stored. */
data object RegistrationSuccess : RegisterUserResult

/** The server or the network refused it; message is the server's, when it gave one. */
data class RegistrationFailure(val message: String?) : RegisterUserResult
