package Yc

import kotlinx.coroutines.channels.SendChannel

/** Shortened name of kotlinx.coroutines' ProducerScope: the send side of a channel flow. */
interface u_2<in E> : SendChannel<E>
