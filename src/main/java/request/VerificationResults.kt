package request

/** How a phone verification code was judged ([PhoneVerifier.verifyPhone]). */
enum class CodeVerificationResult { SUCCESS, FAIL, BLOCKED, SHOW_RESEND_MESSAGE }

/** The server judged the code: [result]. */
data class Success(val result: CodeVerificationResult)

/** The code could not be checked; message is the server's, when it gave one. */
data class Failure(val message: String?)
