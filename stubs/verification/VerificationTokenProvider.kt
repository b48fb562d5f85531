package verification

/**
 * Stand-in for the bot-verification service (a sign-in service, not rebuilt here): it hands out an
 * empty token, which the app's login sends as its verification token; the server stand-in does
 * not check it.
 */
class VerificationTokenProvider {
    suspend fun fetchToken(): TokenResult = TokenSuccess("")
}
