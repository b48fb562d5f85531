package Zc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** The flow onCompletion makes: upstream, then action with the failure that ended it, or null. */
class y_2<T>(
    upstream: Flow<T>,
    action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
) : Flow<T> by upstream.onCompletion(action)
