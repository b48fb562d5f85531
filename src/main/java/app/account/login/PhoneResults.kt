package app.account.login

/** The outcome of a phone number check, in the shapes PhoneNumberChecker gives. */
sealed interface PhoneParseResult

/** The number is in use by an account: its masked and tokenized email, and the number itself. */
data class ValidPhoneResult(
    val maskedEmail: String,
    val phoneNumber: String,
    val tokenizedEmail: String
) : PhoneParseResult

/** The number is not in use. */
object InvalidPhoneResult : PhoneParseResult

/** A failed check, with the server's message when it gave one. */
data class PhoneErrorResult(val message: String?) : PhoneParseResult
