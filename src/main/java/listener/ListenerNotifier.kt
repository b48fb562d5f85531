package listener

/** Delivers one result to a registered listener. */
interface ListenerNotifier {
    fun notifyListener(listener: Any?)
}
