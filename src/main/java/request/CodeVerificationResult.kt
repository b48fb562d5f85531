package request

/** Outcome of checking a phone verification code; a Success carries one of these. */
enum class CodeVerificationResult {
    SUCCESS, FAIL, BLOCKED, SHOW_RESEND_MESSAGE
}
