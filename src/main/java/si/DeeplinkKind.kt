package si

/**
 * Kind of an info-path deeplink; only PLAY_AND_WIN links are routed.
 */
enum class DeeplinkKind {
    PLAY_AND_WIN,
}
