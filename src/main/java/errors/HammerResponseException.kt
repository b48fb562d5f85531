package errors

/** A server answer the app can't use. */
class HammerResponseException(message: String) : RuntimeException(message)
