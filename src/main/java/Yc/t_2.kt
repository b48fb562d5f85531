package Yc

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** The producer of a channel flow under its shortened name: s is trySend (a full or closed channel drops the element). */
class t_2<E>(private val scope: ProducerScope<E>) : u_2<E>, SendChannel<E> by scope {
    fun s(element: E) {
        scope.trySend(element)
    }
}
