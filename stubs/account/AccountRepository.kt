/*
 * Stand-in for the captcha client that gives the app a token to send with a registration (the
 * request's "recaptcha" field): no captcha service can be reached here, so each call hands out a
 * fresh random token, which the server stand-in does not check.
 */
package account

import java.util.UUID

class AccountRepository {
    /** A token for one registration request. */
    suspend fun availableEmail(): Any = EmailAvailable(UUID.randomUUID().toString())
}

/** A token was given: [email] is the token. */
data class EmailAvailable(val email: String)
