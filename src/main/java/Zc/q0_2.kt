package Zc

import kotlinx.coroutines.flow.StateFlow

/** Shortened name of kotlinx.coroutines' StateFlow, the read side of K0_2. */
interface q0_2<out T> : StateFlow<T>
