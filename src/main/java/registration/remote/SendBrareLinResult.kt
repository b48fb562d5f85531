package registration.remote

/** Outcome of asking for a magic login link ([BrareLinRemote]). */
sealed interface SendBrareLinResult

/** The link was sent. */
data object BrareLinSuccess : SendBrareLinResult

/** The server turned the request down: too many links asked for. */
data object TooManyAttempts : SendBrareLinResult

/** Any other HTTP or network failure. */
data object GenericError : SendBrareLinResult
