package Zc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Shortened name of the flow kotlinx.coroutines' flow { } builder makes: collecting it runs block
 * on the collector. kind is the case of the shortened class; 2, the builder, is the one the tree
 * uses.
 */
class l_2<T>(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    block: suspend FlowCollector<T>.() -> Unit,
) : Flow<T> by flow(block)
