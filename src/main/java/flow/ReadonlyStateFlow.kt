package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow, which its owner writes through the flow it wraps. */
class ReadonlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
