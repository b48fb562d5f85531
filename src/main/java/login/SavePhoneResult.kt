package login

/** The outcome of saving a phone number to the profile (`PhoneNumberChecker.savePhoneNumber`). */
sealed class SavePhoneResult

/** The number is on no other account: its availability is checked next. */
object PhoneCheckRequired : SavePhoneResult()

/** The number is on another account, whose masked and tokenized e-mail address lead to it. */
data class VerificationRequired(val phoneNumber: String, val email: String, val tokenizedEmail: String) : SavePhoneResult()

data class SavePhoneFailed(val error: String?) : SavePhoneResult()
