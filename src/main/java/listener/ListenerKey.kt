package listener

/** Identifies a registered listener by the listener itself. */
data class ListenerKey(val listener: Any?)
