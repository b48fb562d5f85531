package Zc

import kotlinx.coroutines.flow.MutableSharedFlow

/** Shortened name of kotlinx.coroutines' MutableSharedFlow: l is tryEmit, a the replay cache. */
class w0_2<T>(private val shared: MutableSharedFlow<T>) : MutableSharedFlow<T> by shared {
    fun l(value: T): Boolean = shared.tryEmit(value)

    fun a(): List<T> = shared.replayCache
}
