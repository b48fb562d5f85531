package login

/**
 * How a login ended: into an existing account (LOGIN) or by creating one (REGISTRATION), as the
 * server reports it in usedFlow.
 */
enum class LoginFlow {
    LOGIN,
    REGISTRATION,
}
