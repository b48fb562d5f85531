package app.operations

/** Holds a token; null when none has been issued. */
class TokenHolder(val token: String?)
