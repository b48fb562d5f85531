package Zc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Shortened name of kotlinx.coroutines' Flow: g is collect. */
interface E_2<out T> : Flow<T> {
    suspend fun g(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) = g(collector)
}
