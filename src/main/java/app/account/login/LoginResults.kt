package app.account.login

/** The social account a sign-in goes through. */
enum class SocialProvider {
    GOOGLE,
    FACEBOOK
}

/** A sign-in that went through. */
object VoidResult

/** A failed sign-in, with the server's message when it gave one. */
data class LoginResult(val message: String?)
