package flow

import kotlinx.coroutines.flow.SharedFlow

/** A shared flow seen read-only (what asSharedFlow gives): its values, with no way to emit. */
class ReadonlySharedFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
