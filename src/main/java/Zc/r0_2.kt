package Zc

import kotlinx.coroutines.flow.SharedFlow

/** Shortened name of kotlinx.coroutines' read-only view of a shared flow (asSharedFlow). */
class r0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
