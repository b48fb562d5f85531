package ad

import kotlinx.coroutines.flow.Flow

/** Shortened name of the flow kotlinx.coroutines' transformLatest makes (x0.D). */
class o_2<T>(flow: Flow<T>) : Flow<T> by flow
