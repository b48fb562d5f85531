package Zc

import kotlinx.coroutines.flow.FlowCollector

/** Shortened name of kotlinx.coroutines' FlowCollector: g is emit. */
interface j_2<in T> : FlowCollector<T> {
    suspend fun g(value: T)

    override suspend fun emit(value: T) = g(value)
}
