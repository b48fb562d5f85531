package newsletter

/**
 * The mail subscriptions a customer can toggle; value is the message type the server names them by.
 */
enum class NewsletterFrequency(val value: String) {
    OVERBID("OVERBID"),
    WEEKLY("WEEKLY"),
    DAILY("DAILY"),
    SURVEY("SURVEY"),
    PERIODIC("PERIODIC"),
}
