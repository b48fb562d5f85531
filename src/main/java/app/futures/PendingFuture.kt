package app.futures

/** A future whose value, listeners and waiters the atomic helper (`UiUtils`) swaps by compare-and-set. */
open class PendingFuture

/** A thread waiting for a [PendingFuture]'s value; the helper links the waiters one to the next. */
class WaiterNode

/** A listener to run once a [PendingFuture] is done; the helper swaps the list's head. */
class ListenerNode
