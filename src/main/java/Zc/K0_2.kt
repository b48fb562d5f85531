package Zc

import kotlinx.coroutines.flow.MutableStateFlow

/** Shortened name of kotlinx.coroutines' MutableStateFlow: k is compareAndSet, m sets the value. */
class K0_2<T>(private val state: MutableStateFlow<T>) : q0_2<T>, MutableStateFlow<T> by state {
    fun k(expect: T, update: T): Boolean = state.compareAndSet(expect, update)

    fun m(value: T) {
        state.value = value
    }
}
