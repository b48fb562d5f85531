package registration.remote

/** Outcome of a login with email and password ([AccountVerifier.verifyAccount]). */
sealed interface LoginResult

data object LoginSuccess : LoginResult

/** The login was refused or failed; message is the server's, when it gave one. */
data class LoginFailure(val message: String?) : LoginResult
