package notification

/** The kinds of in-app notification; each shows in its own signal colour. */
enum class NotificationType {
    WARNING,
    ERROR,
    INFO,
}
