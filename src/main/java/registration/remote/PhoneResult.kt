package registration.remote

/** The server's answer to a phone number request: accepted, or refused with its message when it gave one. */
sealed interface PhoneResult

object PhoneResultOk : PhoneResult

data class PhoneResultError(val message: String?) : PhoneResult
