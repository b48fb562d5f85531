package verification

/** The outcome of asking the verification service for a token that a login sends along. */
sealed interface TokenResult

data class TokenSuccess(val token: String) : TokenResult

data object TokenFailure : TokenResult
